/*
 * Gathers what a notification needs: the system NotificationManager, a PendingIntent that opens
 * MainActivity, and one NotificationContent picked at random once per helper.
 */
package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.startup.StartupState
import com.solbebex.expensetracker.MainActivity

class NotificationHelper(val context: Context, startupState: StartupState) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * FLAG_UPDATE_CURRENT updates an existing matching PendingIntent instead of creating a second
     * one. FLAG_IMMUTABLE stops senders from changing its Intent.
     */
    val pendingIntent: PendingIntent = PendingIntent.getActivity(
        context,
        201,
        Intent(context, MainActivity::class.java),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    // One randomly chosen text out of the predefined notification contents
    val content: NotificationContent = NotificationContents.items.random()
}
