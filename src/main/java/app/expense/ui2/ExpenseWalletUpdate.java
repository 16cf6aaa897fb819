/*
 * Coroutine body that installs an Expense in the view model and then mirrors that expense's wallet
 * amount into a Compose text state as a string, without suspending.
 */
package app.expense.ui2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

import app.billing.ExpenseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense;

public final class ExpenseWalletUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpenseViewModel viewModel;
    public final Expense expense;
    public final MutableState amountState;

    public ExpenseWalletUpdate(ExpenseViewModel expenseViewModel, Expense expense, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = expenseViewModel;
        this.expense = expense;
        this.amountState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpenseWalletUpdate(this.viewModel, this.expense, this.amountState, continuation);
    }

    @Override // pb.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExpenseWalletUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // setExpense must run first: the amount is read back through getExpense() afterwards, so
        // the state shows whatever the view model holds after the set, not a field of this.expense
        // read directly.
        this.viewModel.setExpense(this.expense);
        // String.valueOf writes the amount with no filtering, so unlike the calculator path a zero
        // amount appears as its String.valueOf text rather than an empty string.
        this.amountState.setValue(String.valueOf(this.viewModel.getExpense().getWallet().getAmount()));
        return Unit.INSTANCE;
    }
}
