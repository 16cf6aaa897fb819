// showDeleteConfirmDialog, moved out of DialogsKt.kt (its import and confirm dialogs are not built
// yet): Java callers name the file class DialogsKt.
@file:JvmMultifileClass
@file:JvmName("DialogsKt")

package app.paywall

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.prefs.UserOptions
import theme.dialogContainerColor
import theme.dialogShape

/**
 * Shows an information dialog whose body is the code of userOptions.currency. OK and dismiss
 * requests both only call onDismiss, so the caller hides the dialog by passing showDialog false.
 */
@Composable
fun showDeleteConfirmDialog(showDialog: Boolean, onDismiss: () -> Unit, userOptions: UserOptions) {
    // With showDialog false nothing is composed, so the dialog disappears on the next
    // recomposition.
    if (!showDialog) return
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) {
                Text("OK")
            }
        },
        icon = { Icon(Icons.Default.Info, contentDescription = null) },
        title = { Text("Info") },
        text = { Text(userOptions.currency.code) },
        shape = dialogShape,
        containerColor = dialogContainerColor()
    )
}
