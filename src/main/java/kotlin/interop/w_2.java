/*
 * Builds three case-label tables for switches over ProtoBuf.Modality,
 * CallableMemberDescriptor.Kind and ProtoBuf.Visibility at class load, exposing the first and
 * third as static fields.
 */
package kotlin.interop;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class w_2 {
    public static final int[] $SwitchMap$cc$B_2;
    public static final int[] $SwitchMap$cc$h0_2;

    static {
        // Four modality ordinals map to labels 1 through 4 in declaration order; a constant
        // missing at run time leaves its slot at 0.
        int[] bMap = new int[ProtoBuf.Modality.values().length];
        try {
            bMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$B_2 = bMap;
        // This table is sized by CallableMemberDescriptor.Kind.values() (unboxed by R8 as b4_2.g(4)); if it had fewer than
        // 4 entries, the writes throw ArrayIndexOutOfBoundsException.
        int[] b4Map = new int[CallableMemberDescriptor.Kind.values().length];
        try {
            b4Map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            b4Map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            b4Map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            b4Map[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0 and 1 give labels 1 and 2, ordinal 4 gives 3, ordinals 2 and 3 give 4 and 5,
        // and ordinal 5 gives 6, so at least six constants are needed.
        int[] h0Map = new int[ProtoBuf.Visibility.values().length];
        try {
            h0Map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            h0Map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            h0Map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            h0Map[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            h0Map[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            h0Map[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$h0_2 = h0Map;
    }
}
