/*
 * Starts guest sign-in from the auth screen, gated by the view model's shared loading state, and
 * runs it through runIfOnline with a navigation action for success.
 */
package auth.ui

import androidx.compose.material3.SnackbarHostState
import android.os.Handler
import android.os.Looper
import app.navigation.args.NavActionLambda
import androidx.navigation.NavHostController as NavigationController
import app.settings.GuestSignInRunner
import app.common.runIfOnline
import handlers.ClickGuardHelper
import kotlinx.coroutines.CoroutineScope

suspend fun authStateCoroutine(viewModel: AuthViewModel, scope: CoroutineScope, snackbarHostState: SnackbarHostState, navController: NavigationController) {
    val context = viewModel.context
    val auth = viewModel.auth
    val loadingState = viewModel.loadingState

    val onAuthSuccess = NavActionLambda(navController, 8)

    // When isAllowed() is false the call returns without doing anything.
    if (loadingState.isAllowed()) {
        runIfOnline(context, true, scope, snackbarHostState,
            GuestSignInRunner(auth, onAuthSuccess, scope, snackbarHostState, context)
        )
        // The guard is disabled only after runIfOnline returns; the main-looper Handler and the
        // 1000 ms delay go to resetAfterDelay.
        loadingState.enabled.value = false
        ClickGuardHelper.resetAfterDelay(loadingState, handler = Handler(Looper.getMainLooper()), 1000L)
    }
}
