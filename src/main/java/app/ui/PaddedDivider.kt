/*
 * Draws a 0.3 dp onSurfaceVariant divider, inset 12 dp at each side and 2 dp above and below.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Divider with horizontal padding used for inline separators.
 */
@Composable
fun PaddedDivider(modifier: Modifier = Modifier) {
    // The padding is appended after the caller's modifier, so it insets within whatever size the
    // caller sets.
    HorizontalDivider(modifier = modifier.padding(horizontal = 12.dp, vertical = 2.dp),
        thickness = 0.3.dp,
        color = MaterialTheme.colorScheme.onSurfaceVariant)
}
