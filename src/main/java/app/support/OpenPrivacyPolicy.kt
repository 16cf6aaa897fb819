package app.support

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes.PrivacyPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.NetworkUtils
import snackbar.RatingEffect

/** The Settings "Privacy Policy" row: opens the policy page, or says the device is offline. */
fun openPrivacyPolicy(context: Context, coroutineScope: CoroutineScope, hostState: SnackbarHostState, navController: NavHostController) {
    if (NetworkUtils.isOnline(context)) {
        navController.navigate(PrivacyPolicy)
    } else {
        coroutineScope.launch(block = RatingEffect(hostState, null))
    }
}
