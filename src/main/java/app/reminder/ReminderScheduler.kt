package app.reminder

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.solbebex.expensetracker.base.reminder.work_manager.MyWorker
import java.util.concurrent.TimeUnit

/**
 * Starts the daily reminder: the unique daily work "DailyWorker" (MyWorker), which sets the alarm
 * for the next [time] each day. dailyReminderScheduler cancels the same work when reminders are
 * turned off.
 */
object ReminderScheduler {
    /**
     * [time] is "hour:minute", as stored in the settings (for example "21:0"). MyWorker reads it
     * under the key "21:0". A new time replaces the running work, whose first run sets the alarm
     * for that time at once.
     */
    fun schedule(context: Context, time: String) {
        val request = PeriodicWorkRequestBuilder<MyWorker>(1, TimeUnit.DAYS)
            .setInputData(workDataOf("21:0" to time))
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("DailyWorker", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
    }
}
