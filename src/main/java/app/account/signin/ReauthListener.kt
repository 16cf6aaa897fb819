/*
 * Receives the result of a Firebase AuthResult task and forwards it to handleSignInResult. It also
 * passes the user signed in at completion time, the stored action, the snackbar host and a
 * context.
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

class ReauthListener(
    val auth: FirebaseAuth,
    val action: Function0<*>,
    val scope: CoroutineScope,
    val uiState: SnackbarHostState,
    val context: Context,
    val mode: Int,
): OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        // Modes 0, 1, 2 and every other value make the same call. In each branch, action must be a
        // NavActionLambda, because the cast throws ClassCastException otherwise and that exception
        // escapes onComplete.
        when (mode) {
            0 -> handleSignInResult(
                task,
                auth.currentUser,
                action as NavActionLambda,
                scope,
                uiState,
                context
            )
            1 -> handleSignInResult(
                task,
                auth.currentUser,
                action as NavActionLambda,
                scope,
                uiState,
                context
            )
            2 -> handleSignInResult(
                task,
                auth.currentUser,
                action as NavActionLambda,
                scope,
                uiState,
                context
            )
            else -> handleSignInResult(
                task,
                auth.currentUser,
                action as NavActionLambda,
                scope,
                uiState,
                context
            )
        }
    }
}
