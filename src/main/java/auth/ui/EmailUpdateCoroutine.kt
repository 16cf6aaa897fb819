/*
 * Validates an e-mail and password and passes an EmailAuthAction with final argument 2 to
 * runValidatedAuthAction, along with both validity flags, the keyboard controller, the snackbar
 * host and the shared loading state. AuthViewModel.signUp launches it in viewModelScope and
 * unwraps the keyboard controller with !!, so a null controller throws there before this runs.
 */
package auth.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material3.SnackbarHostState
import app.emailauth.EmailAuthAction
import app.helpers.isValidPassword
import app.navigation.args.NavActionLambda
import androidx.navigation.NavHostController as NavigationController
import app.validation.isValidEmail
import app.validation.runValidatedAuthAction
import kotlinx.coroutines.CoroutineScope

suspend fun emailUpdateCoroutine(navController: NavigationController, scope: CoroutineScope, resources: SoftwareKeyboardController, viewModel: AuthViewModel, snackbarHostState: SnackbarHostState, Email: String, Password: String) {
    val navigationController = NavActionLambda(navController, 12)
    val context = viewModel.context
    val auth = viewModel.auth
    val loadingState = viewModel.loadingState

    val isEmailValid = isValidEmail(Email)
    val isPasswordValid = isValidPassword(Password)
    runValidatedAuthAction(
        EmailAuthAction(auth, Email, Password, navigationController, scope, snackbarHostState, context, 2),
        resources,
        scope,
        snackbarHostState,
        isEmailValid,
        isPasswordValid,
        loadingState,
        context
    )
}
