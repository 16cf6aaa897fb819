package auth.ui

import androidx.compose.ui.platform.SoftwareKeyboardController as a1_2
import androidx.compose.material3.SnackbarHostState as k4_2
import app.settings.PasswordResetRunner
import app.validation.isValidEmail
import app.validation.runValidatedAuthAction
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.providerLinkCoroutine(viewModel: AuthViewModel, email: String, scope: CoroutineScope, snackbarHostState: k4_2, code: () -> Unit, resources: a1_2?) {
    val auth = viewModel.auth
    val loadingState = viewModel.loadingState
    val context = viewModel.context

    val isEmailValid = isValidEmail(email)
    // Only the email is checked; the password flag is fixed to true, so it never fails validation.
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
