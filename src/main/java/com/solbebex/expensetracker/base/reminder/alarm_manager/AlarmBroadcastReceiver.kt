/*
 * Turns an alarm broadcast into a reminder notification. The context, title and description, tap
 * intent and notification manager all come from a NotificationHelper looked up in Koin's global
 * container, so Koin must already be started when the broadcast arrives or the lookup throws.
 */
package com.solbebex.expensetracker.base.reminder.alarm_manager

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.solbebex.expensetracker.R
import app.notification.NotificationHelper
import org.koin.core.context.GlobalContext

class AlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Resolve NotificationHelper from Koin
        val notificationHelper = GlobalContext.get().get<NotificationHelper>()

        // Build the notification using the helper
        val content = notificationHelper.content
        // The notification is posted under the fixed id 100, so a newer reminder replaces one
        // still showing instead of stacking beside it.
        val notification: Notification = NotificationCompat.Builder(
            notificationHelper.context,
            "reminder_id"
        )
            .setSmallIcon(R.drawable.rounded_wallet_ic)
            .setContentTitle(content.title)
            .setContentText(content.description)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            // two hours
            .setTimeoutAfter(120 * 60_000L)
            .setGroup("reminder")
            .setContentIntent(notificationHelper.pendingIntent)
            .build()

        // Show the notification
        notificationHelper
            .notificationManager
            .notify(
                100,
                notification
            )

    }

}
