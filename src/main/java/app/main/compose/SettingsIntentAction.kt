/*
 * Maps a kind code to a system screen and launches it, then runs the callback. Kind 0 opens an
 * email composer, kinds 1 and 3 open the app's details settings, and kinds 2 and 4 open its
 * notification settings. Any other value, including negative ones, goes to the exact-alarm
 * permission screen.
 */
package app.main.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import platform.DeviceSupport

internal class SettingsIntentAction(val context: Context, val callback: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
                    data = Uri.parse("mailto:contact@studio.example")
                }
                try {
                    context.startActivity(intent)
                    callback()
                } catch (_: ActivityNotFoundException) {
                    Toast.makeText(context, "No email app found", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // The package URI points the settings screen at this app's own detail page.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { data = Uri.fromParts("package", context.packageName, null) }
                context.startActivity(intent)
                callback()
            }
            2 -> {
                // Notification settings receive the package as an extra rather than as data.
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply { putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName) }
                context.startActivity(intent)
                callback()
            }
            3 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { data = Uri.fromParts("package", context.packageName, null) }
                context.startActivity(intent)
                callback()
            }
            4 -> {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply { putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName) }
                context.startActivity(intent)
                callback()
            }
            else -> {
                // When exact-alarm settings are unavailable, no screen opens, but the callback
                // below still runs.
                if (DeviceSupport.exactAlarmSettingsAvailable) {
                    val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply { putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName) }
                    context.startActivity(intent)
                }
                callback()
            }
        }
    }
}
