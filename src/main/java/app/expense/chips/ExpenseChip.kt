package app.expense.chips

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.palette.resolveChartColor
import app.prefs.UserOptions

/** How an expense chip looks; the expense card uses Normal. */
enum class ChipStyle { Normal }

/**
 * A rounded chip with one line of text, tinted with the chart colour of the settings. While
 * enabled, a tap runs onClick; a disabled chip only shows its text.
 */
@Composable
fun ExpenseChip(
    onClick: () -> Unit,
    enabled: Boolean,
    text: String,
    textStyle: TextStyle,
    chipStyle: ChipStyle,
    option: UserOptions,
) {
    val color = resolveChartColor(option.chartColor)
    Surface(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        color = color.copy(alpha = 0.12f),
        contentColor = color,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}

/**
 * A ring of size dp in the chart colour: a faint full circle with an arc over percentage (0-100)
 * of it, clockwise from the top, strokeWidth px wide.
 */
@Composable
fun PercentageRing(percentage: Int, size: Int, strokeWidth: Int, option: UserOptions) {
    val color = resolveChartColor(option.chartColor)
    Canvas(Modifier.size(size.dp)) {
        val stroke = Stroke(width = strokeWidth.toFloat(), cap = StrokeCap.Round)
        drawArc(color.copy(alpha = 0.2f), 0f, 360f, false, style = stroke)
        drawArc(color, -90f, 360f * percentage.coerceIn(0, 100) / 100f, false, style = stroke)
    }
}
