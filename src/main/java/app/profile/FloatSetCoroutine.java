/*
 * Suspend lambda that, when started, writes a fixed float into a MutableFloatState and completes
 * without suspending. create makes a fresh copy bound to a new continuation, and invoke chains
 * create and invokeSuspend.
 */
package app.profile;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableFloatState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FloatSetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float amount;
    public final MutableFloatState setter;

    public FloatSetCoroutine(final float amount, final MutableFloatState source, final kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope-and-continuation shape of invoke.
        super(2, continuation);
        this.amount = amount;
        this.setter = source;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new FloatSetCoroutine(this.amount, this.setter, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The scope argument is only cast; the body starts with Unit as its resumed value.
        return ((FloatSetCoroutine)this.create((CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result it is rethrown here, before the state is
        // written.
        ResultKt.throwOnFailure(o);
        this.setter.setFloatValue(this.amount);
        return kotlin.Unit.INSTANCE;
    }
}
