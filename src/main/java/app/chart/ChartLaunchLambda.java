/*
 * Runs a coroutine body that clears a shared target and then launches PopulateChartDataLambda in
 * the same scope to refill it from the captured list. create builds a fresh instance with the same
 * list and target and stores the incoming scope in result, which invokeSuspend then reads back as
 * the scope.
 */
package app.chart;

import Nc.CoroutineScope;

import ab.Unit;

import app.coroutines.Continuation;

import app.signin.AuthUtils;

import fb.CoroutineSingletons;

import gb.SuspendLambda;

import pb.Function2;

import java.util.List;

public final class ChartLaunchLambda extends SuspendLambda implements Function2 {
    public final m0.q_2 target;
    public Object result;
    public final List items;

    public ChartLaunchLambda(Continuation completion, List series, m0.q_2 state) {
        super(2, completion);
        this.target = state;
        this.items = series;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        m0.q_2 state = this.target;
        ChartLaunchLambda lambda = new ChartLaunchLambda(completion, this.items, state);
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChartLaunchLambda) this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the target is touched.
        AuthUtils.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope)this.result;
        // Clearing before the launch means the new coroutine fills an empty target instead of
        // appending to old entries.
        this.target.clear();
        // The launch gets null for its first two options and 3 as its last argument, and this body
        // returns Unit right after the call.
        Nc.E_2.z(scope, null, null, new PopulateChartDataLambda(null, this.items, this.target), 3);
        return Unit.INSTANCE;
    }
}
