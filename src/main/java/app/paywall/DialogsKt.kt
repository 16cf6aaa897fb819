/*
 * Two Compose dialogs that show only while `showDialog` is true and pass the user's choice to a
 * `CurrencyViewModel`, which Koin supplies by default. The import dialog opens the system content
 * picker and keeps a local `isImporting` flag while the picker is open. A picked URI goes to
 * `importFrom`, and then the dialog closes. The confirm dialog calls `confirm()` only from its OK
 * button, and every exit path calls `onDismiss` so the caller can reset `showDialog`.
 */
package app.paywall

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import com.solbebex.expensetracker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.prefs.ThemeMode
import app.prefs.UserOptions
import org.koin.androidx.compose.koinViewModel
import theme.appFontFamily
import theme.dialogContainerColor
import theme.dialogShape
import theme.labelTextStyle
import util.isTiramisuOrAbove
import app.billing.CurrencyViewModel
import app.billing.MainViewModel

@Composable
fun showImportDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    currencyViewModel: CurrencyViewModel = koinViewModel()
) {
    // This returns before any `remember` call, so hiding the dialog discards its state, and
    // reopening it starts again with `isImporting` false.
    if (!showDialog) return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // This flag switches the icon between a spinner and the refresh icon, changes the title, and
    // disables the choose button; it is set on tap and cleared in the picker callback whatever the
    // outcome.
    val isImporting = remember { mutableStateOf(false) }
    val fontFamily = appFontFamily
    // `copy` replaces all three fields, so the style in use is 15sp at normal weight in
    // `appFontFamily`; the 18sp Medium values are never seen.
    val bodyStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily)
        .copy(fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily)
    // `GetContent` returns null when the user backs out of the picker; the flag is then cleared
    // and the dialog stays open for another try. A non-null URI is passed with the context to
    // `importFrom`, and the dialog is dismissed as soon as that call returns.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        isImporting.value = false
        if (uri != null) {
            currencyViewModel.importFrom(context, uri)
            onDismiss()
        }
    }
    // OK and an outside tap only dismiss; neither starts an import nor clears `isImporting`.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) {
                Text("OK")
            }
        },
        modifier = Modifier.fillMaxWidth(0.8f),
        icon = {
            if (isImporting.value) {
                CircularProgressIndicator()
            } else {
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
        },
        title = { Text(if (isImporting.value) "Importing" else "Import") },
        text = {
            Column {
                Text(text = "Select a file to import", style = bodyStyle)
                // Disabling the button while `isImporting` is true stops a second picker from
                // being launched before the first one returns.
                TextButton(
                    enabled = !isImporting.value,
                    onClick = {
                        isImporting.value = true
                        scope.launch { importLauncher.launch("*/*") }
                    }
                ) {
                    Text(text = "Choose file", style = bodyStyle)
                }
            }
        },
        shape = dialogShape,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
    )
}

/**
 * This shows an OK/Cancel prompt; only OK runs the view model's `confirm()`.
 */
@Composable
fun showConfirmDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    currencyViewModel: CurrencyViewModel = koinViewModel()
) {
    if (!showDialog) return
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                currencyViewModel.confirm()
                onDismiss()
            }) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text("Cancel")
            }
        },
        icon = { Icon(Icons.Default.Warning, contentDescription = null) },
        title = { Text("Confirm") },
        text = { Text("Are you sure?") },
        shape = dialogShape,
        containerColor = dialogContainerColor()
    )
}
