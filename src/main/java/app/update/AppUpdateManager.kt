/*
 * Fetches update information for the app's own package through the injected service, and launches
 * an update flow from an event's pending intent. requestUpdateInfo2 fails at once with an
 * InstallException of code -9 when the service has no connection. Otherwise it posts the request
 * through that connection and returns a Task that is completed through one shared
 * TaskCompletionSource. startUpdateFlow does not depend on an instance and sets a flag on the
 * event, so each event launches its intent at most once.
 */
package app.update

import L6.a_2
import L6.f_2
import L6.h_2
import L6.k
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import f.d_2
import f.l_2

class AppUpdateManager(
    @JvmField val updateService: h_2,
    @JvmField val appContext: Context
) {

    init {
        Handler(Looper.getMainLooper())
    }

    fun requestUpdateInfo2(): Task<*> {
        val packageName = appContext.packageName
        val logger = h_2.e
        val service = updateService

        val connection = service.a
        if (connection == null) {
            val args = arrayOf<Any>(-9)
            // Level 6 is Log.ERROR, so the error text is formatted only when error logging is
            // enabled for the "PlayCore" tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", E4.a_2.g(logger.b, "onError(%d)", args))
            }
            return Tasks.forException<Any>(InstallException(-9))
        } else {
            logger.f("requestUpdateInfo(%s)", packageName)
            val taskCompletionSource = TaskCompletionSource<Any>()
            // Both f_2 objects get the same TaskCompletionSource, and the second one wraps the
            // first, so whichever of them completes it resolves the task returned below.
            val requestTask = f_2(service, taskCompletionSource, packageName, taskCompletionSource)
            val postTask = f_2(connection, taskCompletionSource, taskCompletionSource, requestTask)
            connection.a().post(postTask)
            return taskCompletionSource.task
        }
    }

    companion object {
        @JvmStatic
        fun startUpdateFlow(
            activityEvent: a_2?,
            activityLauncher: d_2<l_2>?,
            callback: k?
        ) {
            // Null arguments make this a silent no-op; nothing is reported back to the caller.
            if (activityEvent == null || activityLauncher == null) return
            val pendingIntent = activityEvent.b
            // c works as a one-shot flag: it is set before launching, so repeat calls with the
            // same event return here instead of starting the flow again.
            if (pendingIntent == null || activityEvent.c) return
            activityEvent.c = true
            activityLauncher.a(
                l_2(pendingIntent.intentSender, null, 0, 0)
            )
        }
    }
}
