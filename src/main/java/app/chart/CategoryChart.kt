package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.prefs.UserOptions
import app.ui.colors.colorTotalsSection

/**
 * The donut of a category breakdown (CategoryChartContent): each category's fraction of the total
 * (0..1, in the order of the list) becomes its sweep in degrees, drawn by colorTotalsSection with
 * "Total" and the amount in the middle.
 */
@Composable
fun CategoryChart(fractions: List<*>, colors: List<Color>, total: Int, options: UserOptions) {
    colorTotalsSection(ArrayList(fractions.map { (it as Float) * 360f }), colors, total, options)
}
