package app.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Moved out of the ExpenseUtils companion (not built yet) into the package its callers import;
// the parameters carry the callers' names (message, onUndo).
fun showSnackbarWithUndo(
    scope: CoroutineScope, snackbarHostState: SnackbarHostState,
    onUndo: (() -> Unit)?,
    message: String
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
