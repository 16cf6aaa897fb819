package app.journal;

import Y.h4_2;
import Y.k4_2;

import app.billing.ShowSnackbarEvent;

import expensetracker.ui.util.ExpenseUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects ShowSnackbarEvent values for hostState, and all four variants run the same steps.
 */
public final class ExpenseFlowCollector implements FlowCollector {

    public final int variant;

    public final k4_2 hostState;

    public final CoroutineScope scope;

    public ExpenseFlowCollector(int variant, CoroutineScope scope, k4_2 hostState) {
        this.variant = variant;
        this.hostState = hostState;
        this.scope = scope;
    }

    // Dismisses the visible snackbar, then shows the event's message
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Variant only picks a case: 0, 1, 2 and any other value all handle the event the same
        // way.
        switch (this.variant) {
            case 0: {
                ShowSnackbarEvent showSnackbarEvent = (ShowSnackbarEvent) obj;
                // A null event throws NoWhenBranchMatchedException. A value of another type
                // already failed the cast with ClassCastException.
                if (showSnackbarEvent == null) {
                    throw new NoWhenBranchMatchedException();
                }
                k4_2 hostState = this.hostState;
                // Only a non-null current entry gets a(). With none present, the message goes
                // straight to showSnackbar.
                h4_2 current = hostState.a();
                if (current != null) {
                    current.a();
                }
                String message = showSnackbarEvent.message;
                ExpenseUtils.showSnackbar(this.scope, hostState, message, 1);
                // Returns Unit without suspending, so the collector can take the next event as
                // soon as this call returns.
                return Unit.INSTANCE;
            }
            case 1: {
                ShowSnackbarEvent showSnackbarEvent = (ShowSnackbarEvent) obj;
                if (showSnackbarEvent == null) {
                    throw new NoWhenBranchMatchedException();
                }
                k4_2 hostState = this.hostState;
                h4_2 current = hostState.a();
                if (current != null) {
                    current.a();
                }
                String message = showSnackbarEvent.message;
                ExpenseUtils.showSnackbar(this.scope, hostState, message, 1);
                return Unit.INSTANCE;
            }
            case 2: {
                ShowSnackbarEvent showSnackbarEvent = (ShowSnackbarEvent) obj;
                if (showSnackbarEvent == null) {
                    throw new NoWhenBranchMatchedException();
                }
                k4_2 hostState = this.hostState;
                h4_2 current = hostState.a();
                if (current != null) {
                    current.a();
                }
                String message = showSnackbarEvent.message;
                ExpenseUtils.showSnackbar(this.scope, hostState, message, 1);
                return Unit.INSTANCE;
            }
            default: {
                ShowSnackbarEvent showSnackbarEvent = (ShowSnackbarEvent) obj;
                if (showSnackbarEvent == null) {
                    throw new NoWhenBranchMatchedException();
                }
                k4_2 hostState = this.hostState;
                h4_2 current = hostState.a();
                if (current != null) {
                    current.a();
                }
                String message = showSnackbarEvent.message;
                ExpenseUtils.showSnackbar(this.scope, hostState, message, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
