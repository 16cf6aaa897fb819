package app.theme.mode

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.prefs.ThemeMode

/**
 * Whether the app draws dark: as chosen, or as the system is for SYSTEM.
 */
@Composable
fun resolveDarkTheme(theme: ThemeMode): Boolean = when (theme) {
    ThemeMode.LIGHT -> false
    ThemeMode.DARK -> true
    ThemeMode.SYSTEM -> isSystemInDarkTheme()
}
