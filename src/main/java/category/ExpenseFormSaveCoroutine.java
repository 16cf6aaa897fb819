/*
 * Coroutine body, remembered by ExpenseFormContent and passed to b_2.f, that hands its
 * FocusRequester to FocusRequester.b and completes without suspending.
 */
package category;

import Nc.CoroutineScope;

import Q8.ResultKt;

import app.coroutines.Continuation;

import gb.SuspendLambda;

import pb.Function2;

import t0.FocusRequester;

import fb.CoroutineSingletons;

import ab.Unit;

public final class ExpenseFormSaveCoroutine extends SuspendLambda implements Function2 {
    public final FocusRequester focusRequester;

    public ExpenseFormSaveCoroutine(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpenseFormSaveCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch runs a copy made by create with the new continuation, so the remembered
        // object itself is never run; only its copies are.
        return ((ExpenseFormSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the incoming result is rethrown here, before focusRequester is used.
        ResultKt.throwOnFailure(obj);
        FocusRequester.b(this.focusRequester);
        return Unit.INSTANCE;
    }
}
