/*
 * Draws a filled button whose colours come from the theme mode and compactMode, and whose corners
 * come from the shape style.
 */
package app.profile

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.prefs.UserOptions
import app.theme.mode.resolveDarkTheme as isDarkMode

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    text: String,
    textStyle: TextStyle,
    shapeStyle: ButtonShapeStyle,
    compactMode: Boolean = false,
    option: UserOptions
) {
    val isDarkTheme = isDarkMode(option.themeMode)
    // compactMode wins over the theme and always draws in the error colours. Otherwise a dark
    // theme gets inverse surface and a light one gets primary.
    val containerColor = if (compactMode) {
        MaterialTheme.colorScheme.error
    } else if (isDarkTheme) {
        MaterialTheme.colorScheme.inverseSurface
    } else {
        MaterialTheme.colorScheme.primary
    }
    val contentColor = if (compactMode) {
        MaterialTheme.colorScheme.onError
    } else if (isDarkTheme) {
        MaterialTheme.colorScheme.inverseOnSurface
    } else {
        MaterialTheme.colorScheme.onPrimary
    }
    // Chosen by ordinal: 0 gives 8 dp corners, 1 gives 4 dp, and any other ordinal throws.
    val shape = when (shapeStyle.ordinal) {
        0 -> RoundedCornerShape(8.dp)
        1 -> RoundedCornerShape(4.dp)
        else -> throw NoWhenBranchMatchedException()
    }
    // The disabled colours equal the enabled ones, so a disabled button looks the same and only
    // stops taking clicks.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = containerColor,
        disabledContentColor = contentColor
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = buttonColors
    ) {
        // The whole label is a single Text in the caller's style.
        Text(text = text, style = textStyle)
    }
}
