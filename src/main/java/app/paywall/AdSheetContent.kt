/*
 * Builds two pieces of the ad-free sheet as composable lambdas, so callers can create them outside
 * composition and pass them as slots. The header row puts its close button at the end. The status
 * line reads isAdLoaded each time it composes, so it switches text when that state changes.
 */
package app.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** The ad-free sheet's header: a close button that runs [onClose]. */
fun CloseSheetContent(onClose: () -> Unit): @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        // The button only runs onClose; hiding the sheet is left to that callback.
        IconButton(onClick = onClose) {
            Icon(Icons.Default.Close, contentDescription = "Close")
        }
    }
}

/** The ad-free sheet's line saying whether a rewarded ad is loaded yet ([isAdLoaded]). */
fun AdLoadedContent(isAdLoaded: MutableState<Boolean>): @Composable () -> Unit = {
    Text(
        text = if (isAdLoaded.value) "Ad Loaded" else "Loading Ad...",
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
}
