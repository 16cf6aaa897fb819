/*
 * Collects ShowSnackbarEvent values from a flow and turns each one into a short snackbar on the
 * stored SnackbarHostState, shown through Snackbars.showSnackbar with the stored scope. The
 * variant fixed at construction picks a switch branch, but every branch runs the same steps:
 * reject a null event, dismiss whatever snackbar is current, then show the event's message. emit
 * returns Unit.INSTANCE itself without suspending, and the continuation argument plays no part in
 * the result.
 */
package app.journal;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import app.billing.ShowSnackbarEvent;

import expensetracker.ui.util.Snackbars;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExpenseFlowCollector implements FlowCollector {

    /**
     * Picks the switch branch in emit; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int variant;

    public final SnackbarHostState hostState;

    public final CoroutineScope scope;

    /**
     * Arguments arrive as variant, scope, hostState, an order that differs from the field
     * declarations, so callers must pass the scope second.
     */
    public ExpenseFlowCollector(int variant, CoroutineScope scope, SnackbarHostState hostState) {
        this.variant = variant;
        this.hostState = hostState;
        this.scope = scope;
    }

    // Dismisses the visible snackbar, then shows the event's message
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                // The cast throws ClassCastException for any other element type; a null event
                // becomes NoWhenBranchMatchedException just below.
                ShowSnackbarEvent showSnackbarEvent = (ShowSnackbarEvent) obj;
                if (showSnackbarEvent == null) {
                    throw new NoWhenBranchMatchedException();
                }
                SnackbarHostState hostState = this.hostState;
                // Only a non-null current entry is dismissed. With none present, the message goes
                // straight to showSnackbar.
                SnackbarData current = hostState.getCurrentSnackbarData();
                if (current != null) {
                    current.dismiss();
                }
                String message = showSnackbarEvent.message;
                // SnackbarDuration.Short is fixed for every event, and the message string is
                // passed through unchanged.
                Snackbars.showSnackbar(this.scope, hostState, message, SnackbarDuration.Short);
                return Unit.INSTANCE;
            }
            // Cases 1, 2 and the default repeat case 0 line for line, so a change to one branch
            // has to be copied into the others to keep all variants behaving alike.
            case 1: {
                ShowSnackbarEvent showSnackbarEvent = (ShowSnackbarEvent) obj;
                if (showSnackbarEvent == null) {
                    throw new NoWhenBranchMatchedException();
                }
                SnackbarHostState hostState = this.hostState;
                SnackbarData current = hostState.getCurrentSnackbarData();
                if (current != null) {
                    current.dismiss();
                }
                String message = showSnackbarEvent.message;
                Snackbars.showSnackbar(this.scope, hostState, message, SnackbarDuration.Short);
                return Unit.INSTANCE;
            }
            case 2: {
                ShowSnackbarEvent showSnackbarEvent = (ShowSnackbarEvent) obj;
                if (showSnackbarEvent == null) {
                    throw new NoWhenBranchMatchedException();
                }
                SnackbarHostState hostState = this.hostState;
                SnackbarData current = hostState.getCurrentSnackbarData();
                if (current != null) {
                    current.dismiss();
                }
                String message = showSnackbarEvent.message;
                Snackbars.showSnackbar(this.scope, hostState, message, SnackbarDuration.Short);
                return Unit.INSTANCE;
            }
            default: {
                ShowSnackbarEvent showSnackbarEvent = (ShowSnackbarEvent) obj;
                if (showSnackbarEvent == null) {
                    throw new NoWhenBranchMatchedException();
                }
                SnackbarHostState hostState = this.hostState;
                SnackbarData current = hostState.getCurrentSnackbarData();
                if (current != null) {
                    current.dismiss();
                }
                String message = showSnackbarEvent.message;
                Snackbars.showSnackbar(this.scope, hostState, message, SnackbarDuration.Short);
                return Unit.INSTANCE;
            }
        }
    }
}
