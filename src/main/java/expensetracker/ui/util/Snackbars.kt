package expensetracker.ui.util

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's one-line snackbar, moved out of the ExpenseUtils companion (not built yet). Compiled
 * callers pass the duration as a number, 1 for Short and 2 for Long (the enum's ordinal plus one).
 */
object Snackbars {
    @JvmStatic
    fun showSnackbar(
        scope: CoroutineScope?,
        snackbarHostState: SnackbarHostState,
        msg: String,
        duration: SnackbarDuration
    ) {
        // A null scope shows nothing and reports nothing.
        scope?.launch {
            snackbarHostState.showSnackbar(message = msg, duration = duration)
        }
    }
}
