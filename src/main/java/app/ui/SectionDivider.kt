package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Moved here from AppScreens.kt (which does not build whole yet) for the category card.

@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the 12 dp bottom padding is appended after it.
    HorizontalDivider(modifier = modifier.padding(bottom = 12.dp),
        thickness = 0.3.dp,
        color = MaterialTheme.colorScheme.onSurfaceVariant)
}
