/*
 * Draws one line in the given color across the top edge of the draw area, from x 0 to its full
 * width, with the optional path effect applied.
 */
package app.expense.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasFillLambda(val color: Color, val pathEffect: PathEffect?) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Line along the top edge across the full width
        drawScope.drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(drawScope.size.width, 0f),
            pathEffect = pathEffect
        )
    }
}
