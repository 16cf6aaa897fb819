/*
 * Handles the result of an account-deletion task. On success it runs onDeleted, shows a toast and
 * launches AuthInitCoroutine in scope to clear saved credentials. On failure it shows the task's
 * error as a short snackbar on uiScope, reworded for the recent-login case.
 */
package app.account.signin

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.credentials.CredentialManager
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.navigation.args.NavActionLambda
import app.util.AndroidUtils
import expensetracker.ui.util.Snackbars

class DeleteAccountListener(
    val onDeleted: NavActionLambda,
    val context: Context,
    val scope: CoroutineScope,
    val uiScope: CoroutineScope,
    val uiState: SnackbarHostState,
    val repository: CredentialManager,
): OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            // Navigation and the toast happen before credential clearing starts, and they do not
            // wait for it to finish.
            onDeleted.invoke()
            AndroidUtils.showToast(
                context,
                "Your account and data permanently deleted.",
                0
            )
            val coroutine = AuthInitCoroutine(
                repository,
                context
            )
            scope.launch(
                block = coroutine
            )
        } else {
            // The fallback text is used when the task has no exception or the exception has no
            // message.
            val e = (task.exception?.localizedMessage ?: "Something went wrong. Please try again.").let {
                // Only this exact message is swapped for the shorter prompt; any other text is
                // shown unchanged.
                if (it == "This operation is sensitive and requires recent authentication. Log in again before retrying this request.")
                    "Requires recent authentication. Sign in again before retrying this request."
                else it
            }
            Snackbars.showSnackbar(
                uiScope,
                uiState,
                e,
                SnackbarDuration.Short
            )
        }
    }
}
