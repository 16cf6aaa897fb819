package app.ads.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.prefs.UserOptions
import app.profile.ConfirmationDialog
import app.profile.DismissButtonType
import com.solbebex.expensetracker.R

// Moved out of AdDialogsKt.kt, so the disclaimer builds before the ad dialogs.
/**
 * Same handler for dismiss and confirm, so "Okay" just closes the dialog.
 */
@Composable
fun DisclaimerDialog(
  visible: Boolean,
  onDismiss: () -> Unit,
  userOptions: UserOptions,
) {
  val colors = MaterialTheme.colorScheme

  ConfirmationDialog(
    visible = visible,
    onDismiss = onDismiss,
    onConfirm = onDismiss,
    title = "Disclaimer",
    message = "Paywise is designed exclusively for tracking personal expenses. Income tracking may be introduced in future updates.",
    confirmText = "Okay",
    iconRes = R.drawable.info_outlined_fi,
    accentColor = colors.primary,
    dismissButtonType = DismissButtonType.Close,
    // Only "Okay" (or leaving the dialog) closes it: no second button.
    dismissEnabled = false,
    userOptions = userOptions
  )
}
