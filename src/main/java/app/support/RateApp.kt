package app.support

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.NetworkUtils
import snackbar.RatingEffect

/** The Settings "Rate" row: opens the app's Play Store page, or says the device is offline. */
fun rateApp(context: Context, coroutineScope: CoroutineScope, hostState: SnackbarHostState, uriHandler: UriHandler) {
    if (NetworkUtils.isOnline(context)) {
        uriHandler.openUri("https://play.google.com/store/apps/details?id=com.example.expensetracker")
    } else {
        coroutineScope.launch(block = RatingEffect(hostState, null))
    }
}
