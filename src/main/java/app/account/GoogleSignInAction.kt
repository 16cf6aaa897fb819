/*
 * Turns the Google sign-in click into a no-argument function that holds every input
 * CredentialSignIn needs, so each click starts one new sign-in coroutine with those same values.
 */
package app.account

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import app.account.signin.CredentialSignIn
import app.auth.SignInMode
import app.navigation.args.NavActionLambda
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Google sign-in click: launches CredentialSignIn in [launchScope] (the view model's scope)
 * with the same arguments; snackbars go to [scope] and [snackbarHostState].
 */
class GoogleSignInAction(
    private val launchScope: CoroutineScope,
    private val credentialManager: CredentialManager,
    private val localContext: Context,
    private val request: GetCredentialRequest,
    private val mode: SignInMode,
    private val auth: FirebaseAuth,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val onSignedIn: NavActionLambda,
    private val context: Context,
) : () -> Unit {
    /**
     * Returns as soon as the coroutine is started; the sign-in itself finishes later.
     */
    override fun invoke() {
        // Uses launch's default context and start, so cancelling launchScope also cancels a
        // sign-in still in progress.
        launchScope.launch(
            block = CredentialSignIn(credentialManager, localContext, request, mode, auth, scope, snackbarHostState, onSignedIn, context)
        )
    }
}
