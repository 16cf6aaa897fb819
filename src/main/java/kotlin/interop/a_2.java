package kotlin.interop;

import cc.I_2;

/**
 * This adds two lookups that take a context, a call and a type on top of c_2.
 */
public interface a_2 extends c_2 {
    Object h(U2.s_2 context, I_2 call, yc.v_2 type);

    Object u(U2.s_2 context, I_2 call, yc.v_2 type);
}
