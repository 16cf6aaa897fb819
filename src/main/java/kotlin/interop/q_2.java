/*
 * Deferred provider that, when invoked, resolves a class container through its owner and asks the
 * owner's resolver for one of two lists, chosen by a boolean flag.
 */
package kotlin.interop;

import cc.I_2;

import java.util.List;

public final class q_2 implements pb.a_2 {
    public final s_2 a;
    public final boolean b;
    public final I_2 c;

    public q_2(s_2 owner, boolean isFiltered, I_2 scope) {
        this.a = owner;
        this.b = isFiltered;
        this.c = scope;
    }

    @Override
    public final Object invoke() {
        s_2 owner = this.a;
        F7.c_2 context = owner.a;
        Eb.k classDescriptor = (Eb.k) context.c;
        c_2 resolver = ((i_2) context.a).e;
        List resultList;
        U2.s_2 classContext = owner.a(classDescriptor);
        // A null container skips the resolver and yields the bb.v_2.a fallback; otherwise a true
        // flag calls l and a false one calls g, both with the stored third constructor argument.
        if (classContext != null) {
            if (this.b) {
                resultList = bb.n_2.f1(resolver.l(classContext, this.c));
            } else {
                resultList = bb.n_2.f1(resolver.g(classContext, this.c));
            }
        } else {
            resultList = null;
        }
        return resultList != null ? resultList : bb.v_2.a;
    }
}
