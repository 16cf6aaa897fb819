/*
 * Lays out the four app actions of the Settings app card as click-guarded rows in a centered,
 * full-width column. Each row's click passes the shared context, coroutine scope and snackbar host
 * to a different helper, along with the one extra object that helper needs. The More Apps row
 * instead hands control back to the caller's callback.
 */
package app.settings

import androidx.compose.ui.platform.UriHandler
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Apps
import androidx.compose.material.icons.rounded.PrivacyTip
import androidx.compose.material.icons.rounded.RateReview
import androidx.compose.material.icons.rounded.Update
import androidx.compose.material3.SnackbarHostState
import app.billing.CurrencyViewModel
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.ui.PaddedDivider as ItemDivider
import app.support.openPrivacyPolicy
import app.support.rateApp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController as NavigationController

/** Card content with the app actions: update check, rating, privacy policy and more apps. */
@Composable
fun ColumnScope.SettingsAppCardContent(
    context: Context,
    scope: CoroutineScope,
    snackbarHost: SnackbarHostState,
    viewModel: CurrencyViewModel,
    dialog: ActivityResultLauncher<Intent>,
    handler: UriHandler,
    owner: NavigationController,
    onClick: () -> Unit
) {
    // Dividers go only between items, so four actions get three separators and none trails the
    // last row.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this row uses viewModel and dialog, the caller's Intent launcher; both go to
        // checkForUpdate.
        SettingsActionItem(
            icon = Icons.Rounded.Update,
            title = "Check for Update",
            onClick = { checkForUpdate(context, scope, snackbarHost, viewModel, dialog) }
        )
        ItemDivider()
        // handler, the caller's UriHandler, is used only by rateApp.
        SettingsActionItem(
            icon = Icons.Rounded.RateReview,
            title = "Rate",
            onClick = { rateApp(context, scope, snackbarHost, handler) }
        )
        ItemDivider()
        // owner, the navigation controller, reaches only openPrivacyPolicy.
        SettingsActionItem(
            icon = Icons.Rounded.PrivacyTip,
            title = "Privacy Policy",
            onClick = { openPrivacyPolicy(context, scope, snackbarHost, owner) }
        )
        ItemDivider()
        // This row does no work of its own; what More Apps does is decided entirely by the onClick
        // the caller passes in.
        SettingsActionItem(
            icon = Icons.Rounded.Apps,
            title = "More Apps",
            onClick = { onClick() }
        )
    }
}
