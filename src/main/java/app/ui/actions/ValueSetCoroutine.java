/*
 * Suspend lambda that stores one int into a MutableIntState when run and finishes at once without
 * suspending. invoke builds a fresh instance through create and runs its body.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableIntState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ValueSetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int value;
    public final MutableIntState target;

    public ValueSetCoroutine(final int value, final MutableIntState compositionKey, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
        // The constructor argument compositionKey becomes the target state that receives value.
        this.target = compositionKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // Each start gets its own copy bound to the given continuation, carrying the same value
        // and target.
        return new ValueSetCoroutine(this.value, this.target, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ValueSetCoroutine)this.create((CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed on resume is rethrown here, so setIntValue runs only when the
        // block starts successfully.
        ResultKt.throwOnFailure(o);
        this.target.setIntValue(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
