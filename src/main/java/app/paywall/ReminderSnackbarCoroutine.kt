/*
 * Shows a confirmation snackbar for a set reminder. It first dismisses any snackbar already on
 * screen, so the new one is not queued behind it.
 */
package app.paywall

import androidx.compose.material3.SnackbarHostState

class ReminderSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {
        snackbarHostState.currentSnackbarData?.dismiss()

        snackbarHostState.showSnackbar(
            message = "Reminder set successfully!",
            actionLabel = "DISMISS"
        )
    }
}
