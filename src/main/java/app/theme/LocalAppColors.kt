package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The app's colours that the Material scheme has no slot for: the selected and the other period dots. */
class AppColors(val indicatorActive: Color, val indicatorInactive: Color)

/**
 * The app palette of the current theme, as app/ui/actions/OrderOptionChips.kt reads it: the
 * selected dot in the scheme's primary colour, the others in its outline variant.
 */
object LocalAppColors {
    val current: AppColors
        @Composable
        @ReadOnlyComposable
        get() = AppColors(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.outlineVariant)
}
