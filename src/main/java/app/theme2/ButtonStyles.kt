package app.theme2

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The button colours under the name their Kotlin callers use: ChartTheme.chartColorScheme
 * (primaryContainer on onPrimaryContainer) and ChartTheme.chartShadow (onSurface on surfaceBright).
 */
object ButtonStyles {
    @Composable
    fun primaryColors(): ButtonColors = ChartTheme.chartColorScheme(currentComposer)

    @Composable
    fun secondaryColors(): ButtonColors = ChartTheme.chartShadow(currentComposer)
}
