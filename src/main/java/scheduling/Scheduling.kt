package scheduling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.util.AndroidUtils
import com.solbebex.expensetracker.base.reminder.alarm_manager.AlarmBroadcastReceiver
import java.util.Calendar

/**
 * Sets the reminder alarm for the next [hour]:[minute], today or, once that has passed, tomorrow.
 * The alarm's PendingIntent (request code 200, AlarmBroadcastReceiver) is the one
 * dailyReminderScheduler cancels, so a new alarm replaces the earlier one.
 */
fun scheduleReminder(context: Context, hour: Int, minute: Int) {
    val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    if (calendar.timeInMillis <= System.currentTimeMillis()) {
        calendar.add(Calendar.DAY_OF_YEAR, 1)
    }
    AndroidUtils.getAlarmManager(context).set(
        AlarmManager.RTC_WAKEUP,
        calendar.timeInMillis,
        PendingIntent.getBroadcast(
            context,
            200,
            Intent(context, AlarmBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    )
}
