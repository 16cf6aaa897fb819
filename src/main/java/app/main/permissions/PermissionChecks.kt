package app.main.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionChecks {
    /**
     * Below Android 13 (API 33) notifications need no runtime permission, so this is always true
     * there.
     */
    fun hasNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

    /** The daily reminder's permission (ReminderSetting): posting notifications. */
    fun hasReminderPermission(context: Context): Boolean = hasNotificationPermission(context)
}
