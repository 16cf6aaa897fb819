package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.billing.BillingViewModel
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import app.paywall.showPaywallDialog
import app.prefs.UserOptions
import app.profile.DefaultsKt.cornerShape as dialogShape

/*
 * The Settings screen's paywall (RevenueCat's paywall dialog, app/paywall/PaywallDialogHost.kt) and
 * its dialogs whose jobs are not built yet (chart colour, theme mode, user guide; the
 * profile-picture one is UploadImageDialog.kt): each is only the dialog, shown while visible, with its
 * title and a Close button; both ways out call onDismiss. The other parameters are the ones the
 * screen passes. The bodies they wait on, in app/paywall/DialogsKt.kt: showThemeDialog, showDeleteConfirmDialog,
 * showImportDialog and showConfirmDialog (parameters as ChartColorDialog,
 * UploadImageDialog and UserGuideDialog; their bodies do not match those names yet).
 */

@Composable
fun PaywallSheet(visible: Boolean, onDismiss: () -> Unit, billingViewModel: BillingViewModel) {
    showPaywallDialog(visible, onDismiss, billingViewModel)
}

@Composable
fun ChartColorDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    options: UserOptions,
    currencyViewModel: CurrencyViewModel?,
    mainViewModel: MainViewModel
) {
    SettingsDialogFrame(visible, onDismiss, "Chart Color")
}

@Composable
fun UserGuideDialog(visible: Boolean, onDismiss: () -> Unit, currencyViewModel: CurrencyViewModel?) {
    SettingsDialogFrame(visible, onDismiss, "User Guide")
}

@Composable
private fun SettingsDialogFrame(visible: Boolean, onDismiss: () -> Unit, title: String) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) {
                Text("Close")
            }
        },
        title = { Text(title) },
        shape = dialogShape,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
    )
}
