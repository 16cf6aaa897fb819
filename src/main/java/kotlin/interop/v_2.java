/*
 * Builds case-label tables for switches over eight Kotlin metadata and descriptor enums when the
 * class loads; the ones for ProtoBuf.MemberKind and Modality are exposed as static fields. Each
 * entry is written in its own try block, so a constant missing at run time leaves that slot at 0,
 * the value a switch treats as no match, while the rest are still filled.
 */
package kotlin.interop;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.Variance;


public abstract class v_2 {
    public static final int[] $SwitchMap$cc$C_2;
    public static final int[] $SwitchMap$Eb$y_2;

    static {
        // Identity-plus-one over four MemberKind ordinals: ordinal 0 gets label 1, up to ordinal 3
        // getting 4.
        int[] cMap = new int[ProtoBuf.MemberKind.values().length];
        try {
            cMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$C_2 = cMap;
        // Modality labels are out of ordinal order: ordinals 0, 2 and 3 get 1, 2 and 3, and
        // ordinal 1 gets the last label, 4, so case order differs from declaration order.
        int[] yMap = new int[Modality.values().length];
        try {
            yMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Modality.Companion companion = Modality.Companion;
            yMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Modality.Companion companion = Modality.Companion;
            yMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Modality.Companion companion = Modality.Companion;
            yMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        // Visibility labels are also out of order: ordinal 4 takes label 3, which pushes ordinals
        // 2 and 3 to labels 4 and 5, and ordinal 5 gets 6.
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
        // Seven class-kind ordinals map straight to labels 1 through 7; the array must hold at
        // least seven entries.
        int[] jMap = new int[ProtoBuf.Class.Kind.values().length];
        try {
            jMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // Stored only after the visibility and class-kind tables are built; an uncaught exception
        // in any earlier block stops class initialisation before this assignment.
        $SwitchMap$Eb$y_2 = yMap;
        int[] fMap = new int[ClassKind.values().length];
        try {
            fMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ClassKind classKind = ClassKind.CLASS;
            fMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ClassKind classKind = ClassKind.CLASS;
            fMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ClassKind classKind = ClassKind.CLASS;
            fMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ClassKind classKind = ClassKind.CLASS;
            fMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ClassKind classKind = ClassKind.CLASS;
            fMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] xMap = new int[ProtoBuf.TypeParameter.Variance.values().length];
        try {
            xMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            xMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            xMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] pMap = new int[ProtoBuf.Type.Argument.Projection.values().length];
        try {
            pMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Variance labels run 1 for ordinal 1, 2 for ordinal 2 and 3 for ordinal 0, so ordinal 0
        // comes last.
        int[] varianceMap = new int[Variance.values().length];
        try {
            varianceMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance invariant = Variance.INVARIANT;
            varianceMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance invariant = Variance.INVARIANT;
            varianceMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
