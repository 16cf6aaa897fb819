package app.account.signin

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.google.android.gms.tasks.OnCanceledListener
import expensetracker.ui.util.Snackbars
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a canceled sign-in task in the snackbar. [code] names the caller (2 guest sign-in, 4
 * Google sign-in, 5 linking Google to the guest account); the first commit shows no text of its
 * own for a canceled task, so every code uses the app's canceled-sign-in text.
 */
class AuthCancelListener(
    val code: Int,
    val scope: CoroutineScope,
    val uiState: SnackbarHostState,
) : OnCanceledListener {
    override fun onCanceled() {
        Snackbars.showSnackbar(scope, uiState, "Sign-in attempt canceled", SnackbarDuration.Short)
    }
}
