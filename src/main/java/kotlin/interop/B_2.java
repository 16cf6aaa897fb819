package kotlin.interop;

public abstract class B_2 {
    /**
     * The name is a plain string, so the compiler does not check it.
     */
    public static final hc.c_2 a = new hc.c_2("kotlin.coroutines.experimental.Continuation");
}
