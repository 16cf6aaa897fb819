package app.profile;

import L.f_2;
import L.g_2;

import x.r_2;

import o0.s_2;

public abstract class DefaultsKt {
    public static final f_2 cornerShape;

    static {
        // Built once when the class loads and shared by every reader.
        cornerShape = g_2.b(4);
    }

    public static s_2 defaultModifier() {
        r_2 shape = new r_2(32);
        return androidx.compose.foundation.a_2.d(o0.p_2.a, shape, 38);
    }
}
