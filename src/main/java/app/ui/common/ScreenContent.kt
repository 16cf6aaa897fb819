package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CloudOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top-bar action for data not yet backed up: a tap tells the user so in the snackbar (the message
 * of DispatchAction's default kind).
 */
@Composable
fun ScreenContent(scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    IconButton(onClick = {
        scope.launch { snackbarHostState.showSnackbar("Backup pending. Connect to the internet.") }
    }) {
        Icon(Icons.Outlined.CloudOff, contentDescription = null)
    }
}
