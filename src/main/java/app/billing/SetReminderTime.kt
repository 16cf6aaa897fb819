package app.billing

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceKeys
import app.prefs.UserOptions
import app.reminder.ReminderScheduler
import kotlinx.coroutines.launch

/**
 * The reminder dialog's OK (showTimeRangeDialog): stores [time] ("HH:mm") as the reminder time and
 * turns the daily reminder on only when notifications are [granted]; then the reminder is
 * scheduled for the new time at once (the start-up reminder effect, MainScreenBlock, follows the
 * on/off setting).
 */
fun MainViewModel.setReminderTime(context: Context, options: UserOptions, time: String, granted: Boolean) {
    viewModelScope.launch {
        repository.write(PreferenceKeys.reminderTimestampKey, time)
        repository.write(PreferenceKeys.reminderActiveKey, granted)
    }
    if (granted) ReminderScheduler.schedule(context, time)
}
