package auth.ui

import Y.k4_2
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.account.GoogleSignInAction
import app.launcher.GoogleSignInLauncher
import app.navigation.args.NavActionLambda
import app.navigation.args.NavigationController
import app.signin.AuthUtils
import app.timing.scheduleReset
import d2.q_2
import kotlinx.coroutines.CoroutineScope

/**
 * Starts Google sign-in with a credential request; GoogleSignIn may be null and is passed through
 * as is.
 */
suspend fun snackbarSendCoroutine(viewModel: AuthViewModel, scope: CoroutineScope, snackbarHostState: k4_2, GoogleSignIn: GoogleSignInLauncher?, localContext: Context, navController: NavigationController) {
    val auth = viewModel.auth
    val context = viewModel.context
    val dataStore = viewModel.dataStore
    val loadingState = viewModel.loadingState
    val coroutineScope = viewModel.viewModelScope

    val navigationController = NavActionLambda(navController, 9)

    // Credential request with a single option
    val options = ArrayList<k6.a_2>()
    // The request carries exactly one option, a default k6.a_2.
    options.add(k6.a_2())
    // toList passes a copy, so later changes to options do not reach the request.
    val request = q_2(options.toList())

    if (loadingState.canRun()) {
        AuthUtils.runAuthAction(context, true, scope, snackbarHostState,
            GoogleSignInAction(coroutineScope, dataStore, localContext, request, GoogleSignIn, auth, scope, snackbarHostState, navigationController, context)
        )
        // Same guard as the other actions: disable now, reset on the main looper after 1000 ms.
        loadingState.enabled.value = false
        scheduleReset(loadingState, handler = Handler(Looper.getMainLooper()), 1000L)
    }
}
