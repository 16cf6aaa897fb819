/*
 * Handles a failed task's exception according to kind, casting target to the type that kind needs.
 * Kind 0 sets the DataSource image URL to an empty string. Kind 1 shows a toast on a Context. Kind
 * 2 does the same URL reset through MainActivity's lazily created DataSource. Kind 3 fails a
 * TaskCompletionSource with the exception. Other kinds do nothing.
 */
package app.images

import android.content.Context
import app.billing.DataSource
import app.util.AndroidUtils
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.solbebex.expensetracker.MainActivity

/**
 * If the target's type does not match its kind, the cast throws inside the failure callback
 * instead of handling the failure.
 */
class FailureHandler(
    val target: Any?,
    val kind: Int
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // Reached for every kind other than 0 to 3, negatives included.
                        // Nothing to do: this was firebase-perf's RemoteConfigManager handler (not in the build).
                    } else {
                        (target as TaskCompletionSource<*>).setException(e)
                    }
                } else {
                    (target as MainActivity).dataSourceLazy.value.setImageUrl("")
                }
            } else {
                AndroidUtils.showToast(target as Context, "Image deletion failed", 0)
            }
        } else {
            (target as DataSource).setImageUrl("")
        }
    }
}
