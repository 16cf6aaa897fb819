package app.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The snackbar with UNDO, moved out of the ExpenseUtils companion (expensetracker/ui/util, not built yet).

fun showSnackbarWithUndo(
    scope: CoroutineScope, snackbarHostState: SnackbarHostState,
    message: String,
    onUndo: (() -> Unit)?
) {
    scope.launch {
        // The coroutine waits until the snackbar goes away. onUndo runs only when UNDO was
        // tapped; a timeout, a swipe or a null onUndo does nothing.
        when (snackbarHostState.showSnackbar(
            message = message,
            actionLabel = "UNDO",
            duration = SnackbarDuration.Short
        )) {
            SnackbarResult.ActionPerformed -> {
                onUndo?.invoke()
            }

            SnackbarResult.Dismissed -> {}
        }
    }
}
