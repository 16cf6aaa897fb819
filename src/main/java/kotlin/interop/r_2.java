/*
 * Deferred provider that captures an owner, a container, a class id, a start and end index and a
 * signature element, and on invoke forwards the last five to the owner's resolver.
 */
package kotlin.interop;

import cc.b0_2;

public final class r_2 implements pb.a_2 {
    public final s_2 a;
    public final U2.s_2 b;
    public final ic.b_2 c;
    public final int d;
    public final int e;
    public final b0_2 f;

    public r_2(s_2 owner, U2.s_2 context, ic.b_2 classId, int startIndex, int endIndex, b0_2 signatureElement) {
        this.a = owner;
        this.b = context;
        this.c = classId;
        this.d = startIndex;
        this.e = endIndex;
        this.f = signatureElement;
    }

    @Override
    public final Object invoke() {
        // The resolver is read from the owner on each call rather than captured at construction,
        // and its result passes through bb.n_2.f1.
        return bb.n_2.f1(((i_2) this.a.a.a).e.e(this.b, this.c, this.d, this.e, this.f));
    }
}
