/*
 * Supplies the Material 3 colour scheme for the app. Two fixed schemes, one light and one dark,
 * are built from ColorPalette values when the file's top-level properties are first used, and are
 * then shared by every call. AppTheme picks a scheme on each composition: the system's dynamic
 * scheme when that is asked for and the device supports it, otherwise the fixed scheme that
 * matches darkTheme. It then wraps the content in MaterialTheme, so every composable inside reads
 * its colours through MaterialTheme.colorScheme. Callers decide both flags, so any dark-mode
 * setting must be resolved to a Boolean before AppTheme is called.
 */
package app.theme2

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.theme.ColorPalette

// ColorPalette holds packed Color values (ColorKt.Color seen from Java as long).
private fun paletteColor(value: Long) = Color(value.toULong())

// ColorPalette's first scheme (colorValue001..035), roles in Material Theme Builder order.
private val lightScheme = lightColorScheme(
    primary = paletteColor(ColorPalette.colorValue001),
    onPrimary = paletteColor(ColorPalette.colorValue002),
    primaryContainer = paletteColor(ColorPalette.colorValue003),
    onPrimaryContainer = paletteColor(ColorPalette.colorValue004),
    secondary = paletteColor(ColorPalette.colorValue005),
    onSecondary = paletteColor(ColorPalette.colorValue006),
    secondaryContainer = paletteColor(ColorPalette.colorValue007),
    onSecondaryContainer = paletteColor(ColorPalette.colorValue008),
    tertiary = paletteColor(ColorPalette.colorValue009),
    onTertiary = paletteColor(ColorPalette.colorValue010),
    tertiaryContainer = paletteColor(ColorPalette.colorValue011),
    onTertiaryContainer = paletteColor(ColorPalette.colorValue012),
    error = paletteColor(ColorPalette.colorValue013),
    onError = paletteColor(ColorPalette.colorValue014),
    errorContainer = paletteColor(ColorPalette.colorValue015),
    onErrorContainer = paletteColor(ColorPalette.colorValue016),
    background = paletteColor(ColorPalette.colorValue017),
    onBackground = paletteColor(ColorPalette.colorValue018),
    surface = paletteColor(ColorPalette.colorValue019),
    onSurface = paletteColor(ColorPalette.colorValue020),
    surfaceVariant = paletteColor(ColorPalette.colorValue021),
    onSurfaceVariant = paletteColor(ColorPalette.colorValue022),
    outline = paletteColor(ColorPalette.colorValue023),
    outlineVariant = paletteColor(ColorPalette.colorValue024),
    scrim = paletteColor(ColorPalette.colorValue025),
    inverseSurface = paletteColor(ColorPalette.colorValue026),
    inverseOnSurface = paletteColor(ColorPalette.colorValue027),
    inversePrimary = paletteColor(ColorPalette.colorValue028),
    surfaceDim = paletteColor(ColorPalette.colorValue029),
    surfaceBright = paletteColor(ColorPalette.colorValue030),
    surfaceContainerLowest = paletteColor(ColorPalette.colorValue031),
    surfaceContainerLow = paletteColor(ColorPalette.colorValue032),
    surfaceContainer = paletteColor(ColorPalette.colorValue033),
    surfaceContainerHigh = paletteColor(ColorPalette.colorValue034),
    surfaceContainerHighest = paletteColor(ColorPalette.colorValue035),
)

// ColorPalette's first dark scheme (colorValue106..140), same role order.
private val darkScheme = darkColorScheme(
    primary = paletteColor(ColorPalette.colorValue106),
    onPrimary = paletteColor(ColorPalette.colorValue107),
    primaryContainer = paletteColor(ColorPalette.colorValue108),
    onPrimaryContainer = paletteColor(ColorPalette.colorValue109),
    secondary = paletteColor(ColorPalette.colorValue110),
    onSecondary = paletteColor(ColorPalette.colorValue111),
    secondaryContainer = paletteColor(ColorPalette.colorValue112),
    onSecondaryContainer = paletteColor(ColorPalette.colorValue113),
    tertiary = paletteColor(ColorPalette.colorValue114),
    onTertiary = paletteColor(ColorPalette.colorValue115),
    tertiaryContainer = paletteColor(ColorPalette.colorValue116),
    onTertiaryContainer = paletteColor(ColorPalette.colorValue117),
    error = paletteColor(ColorPalette.colorValue118),
    onError = paletteColor(ColorPalette.colorValue119),
    errorContainer = paletteColor(ColorPalette.colorValue120),
    onErrorContainer = paletteColor(ColorPalette.colorValue121),
    background = paletteColor(ColorPalette.colorValue122),
    onBackground = paletteColor(ColorPalette.colorValue123),
    surface = paletteColor(ColorPalette.colorValue124),
    onSurface = paletteColor(ColorPalette.colorValue125),
    surfaceVariant = paletteColor(ColorPalette.colorValue126),
    onSurfaceVariant = paletteColor(ColorPalette.colorValue127),
    outline = paletteColor(ColorPalette.colorValue128),
    outlineVariant = paletteColor(ColorPalette.colorValue129),
    scrim = paletteColor(ColorPalette.colorValue130),
    inverseSurface = paletteColor(ColorPalette.colorValue131),
    inverseOnSurface = paletteColor(ColorPalette.colorValue132),
    inversePrimary = paletteColor(ColorPalette.colorValue133),
    surfaceDim = paletteColor(ColorPalette.colorValue134),
    surfaceBright = paletteColor(ColorPalette.colorValue135),
    surfaceContainerLowest = paletteColor(ColorPalette.colorValue136),
    surfaceContainerLow = paletteColor(ColorPalette.colorValue137),
    surfaceContainer = paletteColor(ColorPalette.colorValue138),
    surfaceContainerHigh = paletteColor(ColorPalette.colorValue139),
    surfaceContainerHighest = paletteColor(ColorPalette.colorValue140),
)

/**
 * The app's Material 3 theme: the wallpaper-based dynamic scheme on Android 12+ when dynamicColor
 * is on, else ColorPalette's light or dark scheme.
 */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    // The branches are checked in order, and the first one that matches sets the scheme. The
    // choice is made again on every recomposition, so toggling either flag switches the scheme
    // straight away.
    val colorScheme = when {
        // Build.VERSION_CODES.S is API level 31. If dynamicColor is false or the device is older,
        // this branch is skipped. For example, dynamicColor true on API 30 with darkTheme true
        // falls through to darkScheme.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The context is read from the composition only in this branch, because only the
            // dynamic schemes need it to reach the system's colour resources.
            val context = LocalContext.current
            // darkTheme still decides between the dark and light variants of the dynamic scheme.
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        // These fixed schemes are built once, not on each call, so switching between light and
        // dark only swaps references.
        darkTheme -> darkScheme
        else -> lightScheme
    }
    // Only colorScheme is passed, so MaterialTheme keeps its default typography and shapes while
    // giving the chosen colours to everything inside content.
    MaterialTheme(colorScheme = colorScheme, content = content)
}
