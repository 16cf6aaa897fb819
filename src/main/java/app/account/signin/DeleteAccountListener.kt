package app.account.signin

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import compose.ComposeCoroutineScope
import coroutines.CoroutineDelays
import coroutines.CoroutineScope
import credentials.CredentialClient
import material.SnackbarHostState
import app.navigation.args.NavActionLambda
import ui.ListTakeSelector
import expensetracker.ui.util.ExpenseUtils

/**
 * Handles the result of an account-deletion task. Success navigates and clears stored credentials;
 * failure shows a snackbar.
 */
class DeleteAccountListener(
    val onDeleted: NavActionLambda,
    val context: Context,
    val scope: ComposeCoroutineScope,
    val uiScope: CoroutineScope,
    val uiState: SnackbarHostState,
    val repository: CredentialClient,
): OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            // Runs before the toast and the credential clearing, so navigation is never held up by
            // the clearing work.
            onDeleted.invoke()
            ListTakeSelector.showToast(
                context,
                "Your account and data permanently deleted.",
                0
            )
            val coroutine = AuthInitCoroutine(
                repository,
                context
            )
            // Credential clearing is launched in the background. Its errors are swallowed inside
            // AuthInitCoroutine.
            CoroutineDelays.launch(
                scope,
                null,
                null,
                coroutine,
                3
            )
        } else {
            // A null exception or message falls back to the generic text. Only an exact match of
            // this one message is shortened; any other wording is shown as is.
            val e = (task.exception?.localizedMessage ?: "Something went wrong. Please try again.").let {
                if (it == "This operation is sensitive and requires recent authentication. Log in again before retrying this request.")
                    "Requires recent authentication. Sign in again before retrying this request."
                else it
            }
            ExpenseUtils.showSnackbar(
                uiScope,
                uiState,
                e,
                1
            )
        }
    }
}
