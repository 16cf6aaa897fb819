/*
 * Checks an e-mail and password and hands an EmailAuthAction built with final argument 1 to
 * runValidatedAuthAction. The two validity results, the keyboard controller, the snackbar host and
 * the view model's shared loading state go with it. The action receives a navigation lambda built
 * from the controller.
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

suspend fun credentialUpdateCoroutine(navController: NavigationController, scope: CoroutineScope, resources: SoftwareKeyboardController, viewModel: AuthViewModel, snackbarHostState: SnackbarHostState, Email: String, Password: String) {
    val auth = viewModel.auth
    val navigationController = NavActionLambda(navController, 10)
    val context = viewModel.context
    val loadingState = viewModel.loadingState
    // Both checks run before the call, so each is evaluated even when the other fails.
    val isEmailValid = isValidEmail(Email)
    val isPasswordValid = isValidPassword(Password)
    runValidatedAuthAction(
        EmailAuthAction(auth, Email, Password, navigationController, scope, snackbarHostState, context, 1),
        resources,
        scope,
        snackbarHostState,
        isEmailValid,
        isPasswordValid,
        loadingState,
        context
    )
}
