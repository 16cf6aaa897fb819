/*
 * Callback that stores a captured date in the expense view model and then sets a dialog's state to
 * null, returning Unit.INSTANCE; kind changes nothing, since both branches run the same steps.
 */
package app.expense.ui2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.billing.ExpenseViewModel;

import kotlin.jvm.functions.Function0;

public final class DelayedClearAction implements Function0<Unit> {
    public final int kind;
    public final ExpenseViewModel viewModel;
    /**
     * Fixed at construction, so an instance writes the same value each time it runs, no matter
     * when that is.
     */
    public final long date;
    public final MutableState dialogState;

    public DelayedClearAction(ExpenseViewModel expenseViewModel, long date, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = expenseViewModel;
        this.date = date;
        this.dialogState = mutableState;
    }

    @Override // pb.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.setDate(this.date);
                // Null is written only after setDate returns, so if setDate throws, dialogState
                // keeps its old value.
                this.dialogState.setValue(null);
                return unit;
            default:
                this.viewModel.setDate(this.date);
                this.dialogState.setValue(null);
                return unit;
        }
    }
}
