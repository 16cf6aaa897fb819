package auth.ui

import O0.a1_2
import Y.k4_2
import app.emailauth.EmailAuthAction
import app.helpers.AppHelpers
import app.navigation.args.NavActionLambda
import app.navigation.args.NavigationController
import app.validation.isValidEmail
import app.validation.runValidatedAuthAction
import kotlinx.coroutines.CoroutineScope

/**
 * Both checks run before the action; runValidatedAuthAction receives the flags with the loading
 * state.
 */
suspend fun credentialUpdateCoroutine(navController: NavigationController, scope: CoroutineScope, resources: a1_2, viewModel: AuthViewModel, snackbarHostState: k4_2, Email: String, Password: String) {
    val auth = viewModel.auth
    val navigationController = NavActionLambda(navController, 10)
    val context = viewModel.context
    val loadingState = viewModel.loadingState
    val isEmailValid = isValidEmail(Email)
    val isPasswordValid = AppHelpers.isValidPassword(Password)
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
