/*
 * Runs a coroutine body that empties a Compose SnapshotStateList and completes without suspending.
 * invoke builds a fresh instance through create for the given continuation and runs invokeSuspend
 * with Unit, so the captured list is the only state carried between instances.
 */
package app.chart;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ClearChartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.snapshots.SnapshotStateList target;
    public ClearChartLambda(androidx.compose.runtime.snapshots.SnapshotStateList list, Continuation completion) {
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
        // A failed resume value is rethrown before clearing, so on failure the list keeps its
        // contents.
        ResultKt.throwOnFailure(result);
        this.target.clear();
        return Unit.INSTANCE;
    }
}
