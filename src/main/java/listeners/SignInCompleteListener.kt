package listeners

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import expensetracker.ui.util.Snackbars
import kotlinx.coroutines.CoroutineScope

/**
 * The end of a password-reset request (mode 1, PasswordResetRunner, its only caller): on success
 * the snackbar says the e-mail is sent and [onComplete] runs; a failure shows its message.
 */
class SignInCompleteListener(
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val onComplete: () -> Any?,
    val mode: Int,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            Snackbars.showSnackbar(scope, snackbarHostState, "Password reset email sent. Please check your inbox.", SnackbarDuration.Short)
            onComplete()
        } else {
            task.exception?.localizedMessage?.let {
                Snackbars.showSnackbar(scope, snackbarHostState, it, SnackbarDuration.Short)
            }
        }
    }
}
