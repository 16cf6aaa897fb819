package auth.ui

import Y.k4_2
import android.os.Handler
import android.os.Looper
import app.navigation.args.NavActionLambda
import app.navigation.args.NavigationController
import app.settings.ActionRunner
import app.signin.AuthUtils
import app.timing.scheduleReset
import kotlinx.coroutines.CoroutineScope

suspend fun authStateCoroutine(viewModel: AuthViewModel, scope: CoroutineScope, snackbarHostState: k4_2, navController: NavigationController) {
    val context = viewModel.context
    val auth = viewModel.auth
    val loadingState = viewModel.loadingState

    val onAuthSuccess = NavActionLambda(navController, 8)

    // Runs only when the shared loading state allows it; otherwise this call does nothing.
    if (loadingState.canRun()) {
        AuthUtils.runAuthAction(context, true, scope, snackbarHostState,
            ActionRunner(auth, onAuthSuccess, scope, snackbarHostState, context)
        )
        // The guard is turned off after the action starts, then reset on the main looper after
        // 1000 ms.
        loadingState.enabled.value = false
        scheduleReset(loadingState, handler = Handler(Looper.getMainLooper()), 1000L)
    }
}
