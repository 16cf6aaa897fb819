/*
 * Shows AuthenticationContent in a dialog while visible is true; back presses and outside taps
 * cannot close it, so only the caller clearing visible removes it.
 */
package app.ads.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.paywall.AuthenticationContent
import androidx.compose.ui.window.DialogProperties as DismissPolicy

@Composable
fun AuthenticationPrompt(
  onAuthenticate: () -> Unit,
  visible: Boolean,
) {
  if (visible) {
    Dialog(
      onDismissRequest = {},
      properties = DismissPolicy(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
      ),
      content = AuthenticationContent(onAuthenticate = onAuthenticate)
    )
  }
}
