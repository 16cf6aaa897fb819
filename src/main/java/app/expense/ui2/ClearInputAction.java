/*
 * Callback that empties the expense view model's wallet note and then requests focus on the stored
 * FocusRequester, returning Unit.INSTANCE.
 */
package app.expense.ui2;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import app.billing.ExpenseViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The result does not depend on kind: each value runs the same two steps in the same order, so a
 * caller may pass any int here.
 */
public final class ClearInputAction implements Function0<Unit> {
    public final int kind;
    public final ExpenseViewModel viewModel;
    public final FocusRequester focusRequester;

    public ClearInputAction(ExpenseViewModel expenseViewModel, FocusRequester focusRequester, int kind) {
        this.kind = kind;
        this.viewModel = expenseViewModel;
        this.focusRequester = focusRequester;
    }

    @Override // pb.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.setWalletNote("");
                this.focusRequester.requestFocus();
                return unit;
            default:
                this.viewModel.setWalletNote("");
                this.focusRequester.requestFocus();
                return unit;
        }
    }
}
