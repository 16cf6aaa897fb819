package app.images

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Success listener shared by several tasks: hands the task's result to callback. kind only tells
 * the callers apart.
 */
class SuccessHandler(
    val callback: (Any?) -> Unit,
    val kind: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
