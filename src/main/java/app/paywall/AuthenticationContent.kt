/*
 * Returns the lock dialog's body as a composable lambda, which is invoked inside the dialog's own
 * composition. The title and explanation come from string resources, the button label is a
 * literal, and the only action is the callback.
 */
package app.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solbebex.expensetracker.R

/**
 * Body of the app-lock dialog (AuthenticationPrompt): what the lock is and one button that asks
 * for authentication again through [onAuthenticate].
 */
fun AuthenticationContent(onAuthenticate: () -> Unit): @Composable () -> Unit = {
    Surface(shape = MaterialTheme.shapes.extraLarge, color = MaterialTheme.colorScheme.surfaceContainerHigh) {
        // 24 dp of padding, with 16 dp between title, explanation and button, all centred
        // horizontally.
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(text = stringResource(R.string.unlock_paywise), style = MaterialTheme.typography.titleLarge)
            // Centred text keeps wrapped lines of the explanation aligned under the title.
            Text(
                text = stringResource(R.string.lock_screen_info),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
            // A tap only calls onAuthenticate. Nothing here hides the content, so another tap asks
            // again.
            Button(onClick = onAuthenticate) {
                Text(text = "Authenticate")
            }
        }
    }
}
