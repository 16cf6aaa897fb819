package app.ui.actions;

import Nc.B_2;

import app.signin.AuthUtils;

import c0.X_2;
import c0.d0_2;

import gb.i_2;

import pb.n_2;

/**
 * Coroutine body that hands the stored int to the target once and returns without suspending.
 */
public final class ValueSetCoroutine extends i_2 implements n_2 {
    public final int value;
    public final X_2 target;

    public ValueSetCoroutine(final int value, final X_2 compositionKey, final eb.c_2 continuation) {
        super(2, continuation);
        this.value = value;
        this.target = compositionKey;
    }

    @Override
    public final eb.c_2 create(final Object o, final eb.c_2 continuation) {
        return new ValueSetCoroutine(this.value, this.target, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ValueSetCoroutine)this.create((B_2)o, (eb.c_2)o2)).invokeSuspend(ab.B_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final fb.a_2 coroutine_SUSPENDED = fb.a_2.COROUTINE_SUSPENDED;
        AuthUtils.throwIfFailure(o);
        ((d0_2)this.target).h(this.value);
        return ab.B_2.a;
    }
}
