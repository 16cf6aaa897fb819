package app.settings

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import app.billing.CurrencyViewModel
import app.billing.ShowUpdateDialogAction
import app.common.runIfOnline
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.solbebex.expensetracker.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Check for Update row (ActionRunner variant 0, ScreenEffect kind 5, ReadyEffect): online only
 * (offline it does nothing), it asks Play for the update info. An available update starts the
 * immediate update flow through the activity's update launcher (MainActivity.authLauncher; the
 * Settings launcher [launcher] starts activities, not the flow's IntentSender); otherwise the
 * snackbar says "No Updates Available". A failed request (no Play Store) shows nothing.
 */
fun checkForUpdate(
    context: Context,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    viewModel: CurrencyViewModel,
    launcher: ActivityResultLauncher<Intent>
) {
    runIfOnline(context, false, scope, snackbarHostState) {
        viewModel.appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                viewModel.appUpdateManager.startUpdateFlowForResult(
                    info,
                    (context as MainActivity).authLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            } else {
                scope.launch { ShowUpdateDialogAction(snackbarHostState)() }
            }
        }
    }
}
