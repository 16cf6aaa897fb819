package app.chart;

import Nc.CoroutineScope;

import ab.Unit;

import app.coroutines.Continuation;

import app.signin.AuthUtils;

import fb.CoroutineSingletons;

import gb.SuspendLambda;

import pb.Function2;

public final class ClearChartLambda extends SuspendLambda implements Function2 {
    public final m0.q_2 target;
    public ClearChartLambda(m0.q_2 list, Continuation completion) {
        super(2, completion);
        this.target = list;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearChartLambda(this.target, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearChartLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AuthUtils.throwIfFailure(result);
        this.target.clear();
        return Unit.INSTANCE;
    }
}
