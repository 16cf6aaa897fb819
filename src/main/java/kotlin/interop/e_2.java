package kotlin.interop;

public interface e_2 {
    /**
     * With a single method, this interface can be supplied as a lambda.
     */
    d_2 f(hc.b_2 classId);
}
