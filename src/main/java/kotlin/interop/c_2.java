package kotlin.interop;

import cc.I_2;
import cc.T;
import cc.Y_2;
import cc.b0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every List lookup takes a U2.s_2 context first; q_2 and r_2 pass the results through bb.n_2.f1.
 */
public interface c_2 {
    List g(U2.s_2 context, I_2 call);

    List l(U2.s_2 context, I_2 call);

    List e(U2.s_2 context, ic.b_2 classId, int startIndex, int endIndex, b0_2 typeUsage);

    List o(U2.s_2 context, cc.v_2 type);

    List r(U2.s_2 context, ic.b_2 containerSource, int kind);

    List y(U2.s_2 context, ic.b_2 containerSource, int kind);

    ArrayList d(t_2 signatureElement);

    ArrayList c(T function, ec.f_2 constructorDescriptor);

    ArrayList k(Y_2 property, ec.f_2 functionDescriptor);
}
