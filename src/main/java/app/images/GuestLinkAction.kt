/*
 * Provides a click action that first requires a signed-in user, showing a snackbar otherwise. It
 * then either hands off to runIfOnline with a BillingViewModelAction or checks connectivity itself
 * before enabling the billing state.
 */
package app.images

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.billing.BillingViewModel
import app.common.isNetworkAvailable
import app.common.runIfOnline
import app.feedback.ShowFailureSnackbar
import app.feedback.ShowSuccessSnackbar
import app.snackbar.showSnackbar
import app.tasks.BillingViewModelAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GuestLinkAction(
    val state: BillingViewModel,
    val context: Context,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Only kind 0 takes the runIfOnline path; every other value falls to else.
        when (kind) {
            0 -> {
                if (!state.isSignedIn.value) {
                    showSnackbar(scope, snackbarHostState, "Link your guest account or sign in to continue", 1)
                    return
                }

                runIfOnline(context, true, scope, snackbarHostState, BillingViewModelAction(state, 2))
            }

            else -> {
                if (!state.isSignedIn.value) {
                    showSnackbar(scope, snackbarHostState, "Link your guest account or sign in to continue", 1)
                    return
                }

                // launch returns without waiting for the snackbar, so setEnabled(true) is not held
                // back by it; when offline, nothing is enabled.
                if (isNetworkAvailable(context)) {
                    scope.launch(block = ShowSuccessSnackbar(snackbarHostState))

                    state.setEnabled(true)
                } else {
                    scope.launch(block = ShowFailureSnackbar(snackbarHostState))
                }
            }
        }
    }
}
