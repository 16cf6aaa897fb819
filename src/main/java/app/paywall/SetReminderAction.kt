/*
 * Turns the reminder dialog's OK into a saved daily reminder: it stores the active flag and the
 * chosen time, schedules the reminder, logs the event, shows a confirmation snackbar and then
 * calls the closing callback. The untyped constructor values are cast back in invoke, so their
 * order at the call site must match those casts.
 */
package app.paywall

import android.content.Context
import android.os.Bundle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TimePickerState
import app.billing.setReminderActive
import app.billing.setReminderTimestamp
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import app.reminder.ReminderScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The daily reminder dialog's OK (showTimeRangeDialog): DeferredAuthAction's case 0, moved here
 * with its body.
 */
class SetReminderAction(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val tertiary: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val quaternary: Any?,
    private val callback: Any?
) : () -> Unit {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {

            run {
                // showTimeRangeDialog passes the context as tertiary and the picker state as
                // primary; any other order fails these casts with a ClassCastException.
                val timePickerState = primary as TimePickerState
                val dataSource = secondary as CurrencyViewModel
                val context = tertiary as Context
                val mainViewModel = quaternary as MainViewModel
                val onDone = callback as () -> Unit
                // The time is not zero-padded, so 9:05 becomes "9:5". This is the same form as
                // toUserPref's "21:0" default, and showTimeRangeDialog splits it back into hour
                // and minute.
                val reminderTime = "${timePickerState.hour}:${timePickerState.minute}"

                dataSource.dispatch { dataSource.setReminderActive(true) }
                dataSource.dispatch { dataSource.setReminderTimestamp(reminderTime) }

                ReminderScheduler.schedule(context, "${timePickerState.hour}:${timePickerState.minute}")

                mainViewModel.firebaseAnalytics.logEvent("set_reminder", Bundle().apply {
                    putBoolean("reminder_status", true)
                    putString("reminder_time", reminderTime)
                })

                // The launch returns at once, so onDone runs without waiting for the snackbar.
                scope.launch {
                    ReminderSnackbarCoroutine(snackbarHostState).invoke()
                }

                onDone()
            }
    }
}
