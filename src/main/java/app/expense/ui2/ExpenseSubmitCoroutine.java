/*
 * Coroutine body that writes a captured wallet name into the expense view model when shouldApply
 * is true and otherwise does nothing, finishing without suspending.
 */
package app.expense.ui2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import app.billing.ExpenseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ExpenseSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldApply;
    public final ExpenseViewModel viewModel;
    public final String walletName;

    public ExpenseSubmitCoroutine(boolean shouldApply, ExpenseViewModel expenseViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.shouldApply = shouldApply;
        this.viewModel = expenseViewModel;
        this.walletName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpenseSubmitCoroutine(this.shouldApply, this.viewModel, this.walletName, continuation);
    }

    @Override // pb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create copies shouldApply, viewModel and walletName into a fresh instance for each
        // launch, so the values used are those fixed at construction, not at run time.
        return ((ExpenseSubmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the incoming result is rethrown here, so setWalletName is skipped
        // in that case.
        ResultKt.throwOnFailure(result);
        // With shouldApply false the view model is left untouched and the coroutine still
        // completes normally with Unit.
        if (this.shouldApply) {
            this.viewModel.setWalletName(this.walletName);
        }
        return Unit.INSTANCE;
    }
}
