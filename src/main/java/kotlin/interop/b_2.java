/*
 * Builds a case-label table for switches over ProtoBuf.Annotation.Argument.Value.Type, filled once
 * when the class loads and then exposed as a shared static array.
 */
package kotlin.interop;

public abstract class b_2 {
    public static final int[] $SwitchMap$cc$d_2;

    static {
        // Sized from the enum's constant count; ordinal n gets label n+1, so ordinal 0 maps to 1
        // and ordinal 12 to 13, and any slot left unwritten keeps 0.
        int[] map = new int[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Type.values().length];
        try {
            // A NoSuchFieldError only skips that one entry; an array shorter than 13 throws
            // ArrayIndexOutOfBoundsException, which no catch here handles, so class initialisation
            // fails.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$d_2 = map;
    }
}
