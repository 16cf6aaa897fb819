/*
 * Draws a small determinate ring, 20 dp across with a 7 dp stroke by default, whose arc takes the
 * user's chart colour over a surfaceContainerLow track.
 */
package app.profile

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.palette.resolveChartColor as accentColorOf
import app.prefs.UserOptions

// Moved out of Components.kt (not built), so LayoutLambdaC.java builds; UserOptions names the
// accent colour chartColor.
@Composable
fun CurrencyProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
    size: Dp = 20.dp,
    strokeWidth: Dp = 7.dp,
    option: UserOptions
) {
    // Butt caps and a zero gap make the arc meet the track flush; a progress of 0.25 fills a
    // quarter of the ring.
    CircularProgressIndicator(
        progress = { progress },
        modifier = modifier.size(size),
        color = accentColorOf(option.chartColor),
        strokeWidth = strokeWidth,
        trackColor = MaterialTheme.colorScheme.surfaceContainerLow,
        strokeCap = StrokeCap.Butt,
        gapSize = 0.dp
    )
}
