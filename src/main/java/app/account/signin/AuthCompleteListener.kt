/*
 * Receives the completion of a Firebase sign-in or link task and passes the task to
 * handleSignInResult. It also passes the user signed in at that moment, the navigation action, the
 * snackbar host and a context.
 */
package app.account.signin

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import app.helpers.handleSignInResult
import androidx.compose.material3.SnackbarHostState
import app.navigation.args.NavActionLambda

class AuthCompleteListener(
    val auth: FirebaseAuth,
    val action: NavActionLambda,
    val scope: CoroutineScope,
    val uiState: SnackbarHostState,
    val context: Context,
    val mode: Int,
): OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        // Every mode value makes the same handleSignInResult call, whether it is 0 from the
        // sign-in path or 1 from the link path in CredentialSignIn. auth.currentUser is read when
        // the task completes, not when the listener is built.
        when (mode) {
            0 -> handleSignInResult(
                task,
                auth.currentUser,
                action,
                scope,
                uiState,
                context
            )
            else -> handleSignInResult(
                task,
                auth.currentUser,
                action,
                scope,
                uiState,
                context
            )
        }
    }
}
