package app.profile;

import Nc.B_2;

import app.signin.AuthUtils;

import c0.c0_2;

import gb.i_2;

import pb.n_2;

/**
 * Coroutine body that hands the stored float to the setter once and returns without suspending.
 */
public final class FloatSetCoroutine extends i_2 implements n_2 {
    public final float amount;
    public final c0_2 setter;

    public FloatSetCoroutine(final float amount, final c0_2 source, final eb.c_2 continuation) {
        super(2, continuation);
        this.amount = amount;
        this.setter = source;
    }

    @Override
    public final eb.c_2 create(final Object o, final eb.c_2 continuation) {
        return new FloatSetCoroutine(this.amount, this.setter, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((FloatSetCoroutine)this.create((B_2)o, (eb.c_2)o2)).invokeSuspend(ab.B_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final fb.a_2 coroutine_SUSPENDED = fb.a_2.COROUTINE_SUSPENDED;
        // Checked first, so a failed resume result never reaches the setter.
        AuthUtils.throwIfFailure(o);
        this.setter.h(this.amount);
        return ab.B_2.a;
    }
}
