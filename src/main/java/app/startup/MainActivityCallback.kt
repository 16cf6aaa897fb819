package app.startup

import android.net.Uri
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.solbebex.expensetracker.MainActivity

/**
 * Callback used by [MainActivity]. Kind 0 resumes an app update that is already in progress;
 * any other kind hands the received [Uri] to the view model.
 */
internal class MainActivityCallback(
    private val kind: Int,
    private val activity: MainActivity,
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        when(kind) {
            0 -> {
                // For kind 0 the input must be an AppUpdateInfo; any other type throws
                // ClassCastException here.
                val event = input as AppUpdateInfo
                if (event.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // Only an update already in progress is resumed, as a flexible flow; no new
                    // update is started.
                    activity.lazyAnalytics.startUpdateFlowForResult(event, activity.authLauncher, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
                }
            }
            else -> {
                // Every non-zero kind expects a Uri, so other inputs throw.
                activity.mainViewModel.updateProfilePictureUri((input as Uri).toString())
            }
        }
        // Always returns Unit.
        return Unit
    }
}
