package app.ui.actions

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.prefs.ThemeMode

// isDarkTheme, moved out of SortOrderScreens.kt (not built yet) for the expense form.

@Composable
 fun isDarkTheme(themeMode: ThemeMode): Boolean = when (themeMode) {
    ThemeMode.LIGHT  -> false
    ThemeMode.DARK   -> true
    // SYSTEM defers to the device setting, which needs a composable context.
    ThemeMode.SYSTEM -> isSystemInDarkTheme()
}
