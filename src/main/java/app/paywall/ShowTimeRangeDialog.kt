/*
 * Lets the user pick the daily reminder time in a 24-hour picker seeded with the stored time, and
 * requests the notification permission while it is not granted. Cancel and taps outside just close
 * the dialog. OK hands the picker state, context and view models to SetReminderAction, which
 * stores and schedules the time and then calls onDismiss.
 */
package app.paywall

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.profile.DefaultsKt.cornerShape as dialogShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import util.isTiramisuOrAbove

// Moved out of DialogsKt.kt: the Settings screen's daily reminder dialog (ReminderDialog), a
// 24-hour time picker.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showTimeRangeDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    currencyViewModel: CurrencyViewModel? = koinViewModel<CurrencyViewModel>(),
    userOptions: UserOptions,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    mainViewModel: MainViewModel
) {
    // Nothing below runs while the dialog is hidden, so the picker state is rebuilt from the
    // stored time at every opening.
    if (!showDialog) return
    val context = LocalContext.current
    // Resolve the view model from the current ViewModelStoreOwner
    val currencyViewModel = currencyViewModel ?: koinViewModel<CurrencyViewModel>()
    // Stored as "hour:minute"
    val displayedMonth = userOptions.reminderTimestamp
    // The stored form is unpadded "hour:minute". The default "21:0" gives hour 21 and minute 0,
    // and 7:05 stored as "7:5" gives 7 and 5.
    val parts = displayedMonth.split(":")
    val hour = parts[0].toInt()
    val minute = parts[1].toInt()
    val timePickerState = rememberTimePickerState(initialHour = hour, initialMinute = minute, is24Hour = true)
    // Counted as granted below Android 13, so no runtime request is made there.
    val notificationsGranted = remember {
        mutableStateOf(
            !isTiramisuOrAbove ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    val notificationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        notificationsGranted.value = granted
    }
    // Keyed on the flag, so it asks when the dialog opens without the permission. A denial leaves
    // the flag false and the key unchanged, so it does not ask again. A grant restarts the effect,
    // which then does nothing.
    LaunchedEffect(notificationsGranted.value) {
        if (!notificationsGranted.value) notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(shape = dialogShape, color = MaterialTheme.colorScheme.surfaceContainer) {
            Column(modifier = Modifier.padding(16.dp)) {
                TimePicker(state = timePickerState)
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // Leaves the stored time and the schedule untouched.
                    TextButton(onClick = { onDismiss() }) {
                        Text("Cancel")
                    }
                    // The argument order must match SetReminderAction's casts: the context as
                    // tertiary, the picker state as primary, and the view models as secondary and
                    // quaternary.
                    TextButton(onClick = {
                        SetReminderAction(scope, snackbarHostState, context, timePickerState, currencyViewModel, mainViewModel, onDismiss)()
                    }) {
                        Text("OK")
                    }
                }
            }
        }
    }
}
