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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.SetCurrencySettingAction
import app.prefs.ChartColorType
import com.solbebex.expensetracker.R
import org.koin.androidx.compose.koinViewModel

/*
 * The Settings screen's paywall (RevenueCat's paywall dialog, app/paywall/PaywallDialogHost.kt),
 * its chart colour dialog, and its dialogs whose jobs are not built yet (theme mode, user guide;
 * the profile-picture one is UploadImageDialog.kt): each is only the dialog, shown while visible, with its
 * title and a Close button; both ways out call onDismiss. The other parameters are the ones the
 * screen passes. The bodies they wait on, in app/paywall/DialogsKt.kt: showThemeDialog, showDeleteConfirmDialog,
 * showImportDialog and showConfirmDialog (parameters as
 * UploadImageDialog and UserGuideDialog; their bodies do not match those names yet).
 */

@Composable
fun PaywallSheet(visible: Boolean, onDismiss: () -> Unit, billingViewModel: BillingViewModel) {
    showPaywallDialog(visible, onDismiss, billingViewModel)
}

/** The chart colour dialog: a swatch per ChartColorType; a tap stores it (SetCurrencySettingAction, selectChartColorKey). */
@Composable
fun ChartColorDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    options: UserOptions,
    currencyViewModel: CurrencyViewModel?,
    mainViewModel: MainViewModel
) {
    if (!visible) return
    val viewModel = currencyViewModel ?: koinViewModel()
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) {
                Text("OK")
            }
        },
        title = { Text("Chart Color") },
        text = {
            // One swatch per ChartColorType (the scheme's primary, secondary and tertiary colours, as
            // the charts draw them); the stored one carries the check.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                ChartColorType.entries.forEach { type ->
                    val color = when (type) {
                        ChartColorType.Primary -> MaterialTheme.colorScheme.primary
                        ChartColorType.Secondary -> MaterialTheme.colorScheme.secondary
                        ChartColorType.Tertiary -> MaterialTheme.colorScheme.tertiary
                    }
                    showCheckedItem(color, type == options.chartColor) {
                        viewModel.dispatch { SetCurrencySettingAction(viewModel, type.name)() }
                    }
                }
            }
        },
        shape = dialogShape,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
    )
}

/** A chart colour swatch, moved out of app/paywall/DialogsKt.kt (not built yet). */
@Composable
fun showCheckedItem(offset: Color, onSelect: Boolean, onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(offset)
            .clickable { onDismiss() },
        contentAlignment = Alignment.Center
    ) {
        // The check mark is drawn only for the selected swatch, tinted with the surface color so
        // it contrasts with the swatch fill.
        if (onSelect) {
            Icon(
                painter = painterResource(R.drawable.check_regular_fi),
                contentDescription = stringResource(R.string.check),
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.surface
            )
        }
    }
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
