package app.palette

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.prefs.ChartColorType

/** The theme colour the charts draw with, as chosen in the settings. */
@Composable
fun resolveChartColor(chartColor: ChartColorType): Color = when (chartColor) {
    ChartColorType.Primary -> MaterialTheme.colorScheme.primary
    ChartColorType.Secondary -> MaterialTheme.colorScheme.secondary
    ChartColorType.Tertiary -> MaterialTheme.colorScheme.tertiary
}
