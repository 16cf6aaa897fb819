package app.validation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.common.runIfOnline
import expensetracker.ui.util.ClickGuardState
import expensetracker.ui.util.Snackbars
import handlers.ClickGuardHelper
import kotlinx.coroutines.CoroutineScope

/** An e-mail address as Android's own pattern accepts it. */
fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * The e-mail screen's buttons: one click at a time ([loadingState], reset after 1000 ms); the
 * keyboard closes, then an invalid e-mail or password is reported in the snackbar, and otherwise
 * [action] runs when online.
 */
fun runValidatedAuthAction(
    action: () -> Any?,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    isEmailValid: Boolean,
    isPasswordValid: Boolean,
    loadingState: ClickGuardState,
    context: Context,
) {
    if (!loadingState.isAllowed()) return
    keyboardController?.hide()
    when {
        !isEmailValid -> Snackbars.showSnackbar(scope, snackbarHostState, "Please enter a valid email address", SnackbarDuration.Short)
        !isPasswordValid -> Snackbars.showSnackbar(scope, snackbarHostState, "Please enter a valid password", SnackbarDuration.Short)
        else -> runIfOnline(context, true, scope, snackbarHostState, action)
    }
    loadingState.enabled.value = false
    ClickGuardHelper.resetAfterDelay(loadingState, Handler(Looper.getMainLooper()), 1000L)
}
