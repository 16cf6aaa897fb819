/*
 * Shows a theme picker: showThemeDialog opens an AlertDialog only while showDialog is true. It
 * tints the dialog's icon and title from the user's chart colour and lists one showPickerSheet row
 * per ThemeMode entry, all sharing one CurrencyViewModel. Clicking a row hands its mode to
 * setThemeMode at once without closing the dialog, while OK and a tap outside both only call
 * onDismiss.
 */
package app.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.ThemeMode
import app.prefs.UserOptions
import org.koin.androidx.compose.koinViewModel
import theme.dialogContainerColor
import theme.dialogShape
import theme.labelTextStyle
import app.billing.CurrencyViewModel
import app.billing.MainViewModel

// The theme-mode dialog, moved out of DialogsKt.kt (the file's other dialogs are not built yet).

@Composable
fun showPickerSheet(
    themeMode: ThemeMode,
    currencyViewModel: CurrencyViewModel = koinViewModel(),
    userOptions: UserOptions
) {
    // Selection is read from the passed UserOptions, not held here, so the radio moves only once
    // the caller recomposes with updated options.
    val selectedThemeMode = userOptions.themeMode
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A click on the row that is already selected still calls setThemeMode again with the same
        // mode.
        RadioButton(
            selected = themeMode == selectedThemeMode,
            onClick = { currencyViewModel.setThemeMode(themeMode) }
        )
        Text(text = themeMode.label, style = labelTextStyle())
    }
}

@Composable
fun showThemeDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    userOptions: UserOptions,
    currencyViewModel: CurrencyViewModel = koinViewModel(),
    mainViewModel: MainViewModel
) {
    if (!showDialog) return
    // The three accent entries map onto the scheme's primary, secondary and tertiary colors
    val accentColor = when (userOptions.chartColor.ordinal) {
        // Branching on ordinal covers the three ChartColorType entries; a fourth entry would reach
        // the else and throw while composing.
        0 -> MaterialTheme.colorScheme.primary
        1 -> MaterialTheme.colorScheme.secondary
        2 -> MaterialTheme.colorScheme.tertiary
        else -> throw NoWhenBranchMatchedException()
    }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) {
                // The choice is applied as each row is clicked, so this button only closes the
                // dialog.
                Text("OK")
            }
        },
        modifier = Modifier.fillMaxWidth(0.8f),
        icon = { Icon(Icons.Default.Settings, contentDescription = null, tint = accentColor) },
        title = { Text("Theme", color = accentColor) },
        text = {
            Column {
                // One row for each ThemeMode entry, in declaration order.
                ThemeMode.entries.forEach { mode ->
                    showPickerSheet(
                        themeMode = mode,
                        currencyViewModel = currencyViewModel,
                        userOptions = userOptions
                    )
                }
            }
        },
        shape = dialogShape,
        containerColor = dialogContainerColor()
    )
}
