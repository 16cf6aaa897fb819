package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The container colour of the app's dialogs (as the other dialogs set it). */
@Composable
fun dialogContainerColor(): Color = MaterialTheme.colorScheme.surfaceContainerHigh

/** The text style of a dialog's option label. */
@Composable
fun labelTextStyle(): TextStyle = MaterialTheme.typography.bodyLarge
