/*
 * Callback that clears the amount both in a Compose text state and in the expense view model, then
 * requests focus on the stored FocusRequester; kind does not change the steps.
 */
package app.expense.ui2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.focus.FocusRequester;

import app.billing.ExpenseViewModel;

import kotlin.jvm.functions.Function0;

public final class ResetAndClearAction implements Function0<Unit> {
    public final int kind;
    public final ExpenseViewModel viewModel;
    public final FocusRequester focusRequester;
    public final MutableState amountState;

    public ResetAndClearAction(ExpenseViewModel expenseViewModel, FocusRequester focusRequester, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = expenseViewModel;
        this.focusRequester = focusRequester;
        this.amountState = mutableState;
    }

    @Override // pb.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Both the text state and the view model get an empty string, keeping them equal
                // in the same form ExpenseAmountSuspend writes for a zero or negative total.
                this.amountState.setValue("");
                this.viewModel.setAmount("");
                // Focus is requested last, once both values are already empty.
                this.focusRequester.requestFocus();
                return unit;
            default:
                this.amountState.setValue("");
                this.viewModel.setAmount("");
                this.focusRequester.requestFocus();
                return unit;
        }
    }
}
