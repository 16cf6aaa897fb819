package app.profile

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.prefs.UserOptions
import app.theme.mode.resolveDarkTheme

// Moved out of Components.kt, so the snackbar hosts (JournalScreenLambda) build before the rest
// of that file.

@Composable
fun SnackbarContent(
    modifier: Modifier = Modifier,
    snackbarData: SnackbarData,
    option: UserOptions
) {
    // In dark mode inverse colors keep the snackbar distinct from the surface; the action uses the
    // content color.
    val isDarkTheme = resolveDarkTheme(option.themeMode)
    val containerColor = if (isDarkTheme) {
        MaterialTheme.colorScheme.inverseSurface
    } else {
        MaterialTheme.colorScheme.primaryContainer
    }
    val contentColor = if (isDarkTheme) {
        MaterialTheme.colorScheme.inverseOnSurface
    } else {
        MaterialTheme.colorScheme.onPrimaryContainer
    }
    val shape = RoundedCornerShape(4.dp)

    Snackbar(
        snackbarData = snackbarData,
        modifier = modifier,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        actionColor = contentColor
    )
}

/**
 * SnackbarContent in compiled form (composer, change flags), as ComposeSlotLambda calls it; a null
 * modifier means none, and the flags describe the arguments, so the body always runs.
 */
fun SnackbarContent(modifier: Modifier?, snackbarData: SnackbarData, option: UserOptions, composer: Composer, changed: Int) {
    runComposable(composer, 0) { SnackbarContent(modifier ?: Modifier, snackbarData, option) }
}
