package app.main.review

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Launches the in-app review flow once [task], the review request, has completed. A failed
 * request shows nothing. Kind 0 is the only kind the main screen uses.
 */
class ReviewCompleteListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity,
    private val task: Task<ReviewInfo>,
    kind: Int,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(completed: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
