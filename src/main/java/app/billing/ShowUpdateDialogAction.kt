/*
 * Dismisses any snackbar currently showing, then shows a short "No Updates Available" snackbar
 * with a DISMISS action. With a null host it does nothing. invoke suspends until the snackbar is
 * dismissed or times out.
 */
package app.billing

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

class ShowUpdateDialogAction(private val appUpdateManager: SnackbarHostState?) {
    suspend operator fun invoke() {
        appUpdateManager?.currentSnackbarData
            ?.dismiss()
        appUpdateManager?.showSnackbar(
            message = "No Updates Available",
            actionLabel = "DISMISS",
            duration = SnackbarDuration.Short
        )
    }
}
