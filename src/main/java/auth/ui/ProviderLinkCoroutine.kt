/*
 * Checks an e-mail address and runs a PasswordResetRunner for it through runValidatedAuthAction,
 * passing the code callback to the runner.
 */
package auth.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material3.SnackbarHostState
import app.settings.PasswordResetRunner
import app.validation.isValidEmail
import app.validation.runValidatedAuthAction
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.providerLinkCoroutine(viewModel: AuthViewModel, email: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState, code: () -> Unit, resources: SoftwareKeyboardController?) {
    val auth = viewModel.auth
    val loadingState = viewModel.loadingState
    val context = viewModel.context

    val isEmailValid = isValidEmail(email)
    // The constant true fills the password-validity slot, since no password is entered here; a
    // null keyboard controller is accepted.
    runValidatedAuthAction(
        PasswordResetRunner(auth, email, scope, snackbarHostState, code),
        resources,
        scope,
        snackbarHostState,
        isEmailValid,
        true,
        loadingState,
        context
    )
}
