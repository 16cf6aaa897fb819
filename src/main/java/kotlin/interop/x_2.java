package kotlin.interop;

public abstract class x_2 {
    public static final hc.c_2 a = new hc.c_2("kotlin.suspend");

    static {
        // The hc.a_2 built here is not stored; only its constructor runs.
        new hc.a_2(Bb.p_2.l, hc.e_2.e("suspend"));
    }
}
