/*
 * Holds one static j instance, created with the argument 6 when the class first loads.
 */
package kotlin.interop;

public final class h_2 {
    public static final j a = new j(6);
}
