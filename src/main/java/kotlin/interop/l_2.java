/*
 * Declares two void callbacks plus an implicitly static constant j built with 7.
 */
package kotlin.interop;

import java.util.ArrayList;

public interface l_2 {
    void b(Eb.c_2 classDescriptor);

    void c(Eb.e_2 memberDescriptor, ArrayList additionalData);

    j a = new j(7);
}
