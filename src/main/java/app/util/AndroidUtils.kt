package app.util

import android.app.AlarmManager
import android.content.Context
import android.widget.Toast

/**
 * Small Android helpers of the start-up jobs: a toast and the system alarm service.
 */
object AndroidUtils {
    fun showToast(context: Context, text: String, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    fun getAlarmManager(context: Context): AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
