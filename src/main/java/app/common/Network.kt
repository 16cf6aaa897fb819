package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import expensetracker.ui.util.Snackbars
import kotlinx.coroutines.CoroutineScope

/** True while there is an active network over Wi-Fi, cellular or Ethernet. */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

/**
 * Runs [action] when the device is online. Offline, the action does not run; with
 * [reportOffline] the snackbar says "No Internet Connection".
 */
fun runIfOnline(
    context: Context,
    reportOffline: Boolean,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    action: () -> Any?,
) {
    if (isNetworkAvailable(context)) {
        action()
    } else if (reportOffline) {
        Snackbars.showSnackbar(scope, snackbarHostState, "No Internet Connection", SnackbarDuration.Short)
    }
}
