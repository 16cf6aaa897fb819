/*
 * After a one-second delay, either schedules the daily reminder at the stored timestamp or tears
 * it down. Tearing it down cancels the unique work named DailyWorker, the notification with id
 * 100, and the broadcast alarm with request code 200.
 */
package app.startup

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.State
import androidx.work.WorkManager
import app.prefs.UserOptions
import app.reminder.ReminderScheduler
import app.util.AndroidUtils
import com.solbebex.expensetracker.base.reminder.alarm_manager.AlarmBroadcastReceiver
import kotlinx.coroutines.delay

internal suspend fun dailyReminderScheduler(
    context: Context,
    enabled: Boolean,
    reminderSettings: State<UserOptions>
) {
    delay(1000)
    // The timestamp is read once, after the delay, so later changes to the state do not reach this
    // call.
    val reminderMillis = reminderSettings.value.reminderTimestamp
    if(enabled) {
        ReminderScheduler.schedule(context,reminderMillis)
        Log.i("GlobalLog", "Daily Reminder Started")
    } else {
        WorkManager.getInstance(context)
            .cancelUniqueWork("DailyWorker")
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(100)
        // Cancelling works only with a PendingIntent that matches the scheduled one by request
        // code and intent component. Any exception from this step is only logged, so the function
        // still reaches the final log.
        try {
            AndroidUtils.getAlarmManager(context).cancel(
                PendingIntent.getBroadcast(
                    /* context = */ context,
                    /* requestCode = */ 200,
                    /* intent = */Intent(context, AlarmBroadcastReceiver::class.java),
                    /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        } catch (e: Exception) {
            Log.e("GlobalLog", "Cancel Alarm: ${e.localizedMessage ?: "Error (Msg is null)"}")
        }
        Log.i("GlobalLog", "Daily Reminder Cancelled")
    }
}
