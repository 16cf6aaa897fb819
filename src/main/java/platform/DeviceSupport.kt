package platform

import android.os.Build

/** What this device's Android version offers (SettingsIntentAction's check). */
object DeviceSupport {
    /** The exact-alarm request screen (Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM) came with Android 12. */
    val exactAlarmSettingsAvailable: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
