/*
 * Turns a list of expenses into one total per calendar day, scales those totals into a 160 dp
 * canvas and draws them as a line with a dot per day over a dashed background layer. The points
 * are worked out once per list in composition, and the draw block only maps them to pixel offsets.
 * The same sorted points feed the optional day-of-month labels underneath.
 */
package app.expense.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.expense.ui4.CanvasFillLambda
import app.palette.resolveChartColor
import app.prefs.CachePolicy
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

/**
 * The statistics line chart: [expenses] as its caption, then one point per date of
 * [allExpenses] (the date's total), left to right in date order, joined straight or curved as the
 * chart-line setting says, in the chart colour. [showDayLabels] writes the day of the month under
 * the points.
 */
@Composable
fun CategoryBreakdown(
    expenses: String,
    allExpenses: List<Expense>,
    showDayLabels: Boolean = false,
    colors: UserOptions,
) {
    // Kept across recompositions until allExpenses changes; toSortedMap puts the dates in
    // ascending order. Example: Mar 2 with 10 and 5 and Mar 1 with 20 give [(Mar 1, 20), (Mar 2,
    // 15)].
    val points = remember(allExpenses) {
        allExpenses.groupBy { it.toLocalDate() }.toSortedMap().map { (date, day) -> date to day.sumOf { it.wallet.amount } }
    }
    val lineColor = resolveChartColor(colors.chartColor)
    val gridColor = MaterialTheme.colorScheme.outlineVariant
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = expenses, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(vertical = 8.dp)
                .drawBehind(CanvasFillLambda(gridColor, PathEffect.dashPathEffect(floatArrayOf(8f, 8f))))
        ) {
            // With no points nothing is drawn here, only the background layer shows, and first()
            // below cannot throw.
            if (points.isEmpty()) return@Canvas
            // coerceAtLeast(1) keeps the division off zero when every day totals 0, which puts all
            // points on the bottom edge.
            val max = points.maxOf { it.second }.coerceAtLeast(1)
            // Points span the whole width, and a lone point sits in the middle. Example: width 300
            // and 4 points give step 100 and x at 0, 100, 200 and 300; with max 200, a total of 50
            // lands at y = 0.75 × height, so larger totals sit higher.
            val step = if (points.size > 1) size.width / (points.size - 1) else 0f
            val offsets = points.mapIndexed { index, point ->
                Offset(if (points.size > 1) index * step else size.width / 2, size.height * (1f - point.second.toFloat() / max))
            }
            val path = Path().apply {
                moveTo(offsets.first().x, offsets.first().y)
                for (i in 1 until offsets.size) {
                    val from = offsets[i - 1]
                    val to = offsets[i]
                    // For Curved, both control points sit at the horizontal midpoint, one at the
                    // start height and one at the end height, so each segment leaves and arrives
                    // level. Any other setting draws straight segments.
                    if (colors.chartLine == CachePolicy.Curved) {
                        val midX = (from.x + to.x) / 2
                        cubicTo(midX, from.y, midX, to.y, to.x, to.y)
                    } else {
                        lineTo(to.x, to.y)
                    }
                }
            }
            // The line is stroked first, then the 3 dp dots go over it, and the baseline runs
            // along the bottom edge in the grid colour.
            drawPath(path, lineColor, style = Stroke(width = 3.dp.toPx()))
            offsets.forEach { drawCircle(lineColor, radius = 3.dp.toPx(), center = it) }
            drawLine(gridColor, Offset(0f, size.height), Offset(size.width, size.height))
        }
        // One label per point, in the same date order; off by default.
        if (showDayLabels) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                points.forEach { (date, _) ->
                    Text(text = date.dayOfMonth.toString(), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
