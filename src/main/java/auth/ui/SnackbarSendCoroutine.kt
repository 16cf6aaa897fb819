package auth.ui

import androidx.compose.material3.SnackbarHostState
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.account.GoogleSignInAction
import app.auth.SignInMode
import app.navigation.args.NavActionLambda
import androidx.navigation.NavHostController as NavigationController
import app.common.runIfOnline
import handlers.ClickGuardHelper
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.solbebex.expensetracker.R
import kotlinx.coroutines.CoroutineScope

/**
 * Starts Google sign-in with a credential request; GoogleSignIn is the sign-in mode and is passed
 * through as is.
 */
suspend fun snackbarSendCoroutine(viewModel: AuthViewModel, scope: CoroutineScope, snackbarHostState: SnackbarHostState, GoogleSignIn: SignInMode, localContext: Context, navController: NavigationController) {
    val auth = viewModel.auth
    val context = viewModel.context
    val dataStore = viewModel.dataStore
    val loadingState = viewModel.loadingState
    val coroutineScope = viewModel.viewModelScope

    val navigationController = NavActionLambda(navController, 9)

    // Credential request with a single option
    val options = ArrayList<GetGoogleIdOption>()
    // The request carries exactly one option, a Google ID option for the app's web client id.
    options.add(GetGoogleIdOption.Builder().setServerClientId(context.getString(R.string.default_web_client_id)).build())
    // toList passes a copy, so later changes to options do not reach the request.
    val request = GetCredentialRequest(options.toList())

    if (loadingState.isAllowed()) {
        runIfOnline(context, true, scope, snackbarHostState,
            GoogleSignInAction(coroutineScope, dataStore, localContext, request, GoogleSignIn, auth, scope, snackbarHostState, navigationController, context)
        )
        // Same guard as the other actions: disable now, reset on the main looper after 1000 ms.
        loadingState.enabled.value = false
        ClickGuardHelper.resetAfterDelay(loadingState, handler = Handler(Looper.getMainLooper()), 1000L)
    }
}
