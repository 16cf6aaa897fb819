package effects

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A loading placeholder's fill: a gradient across [colors]. */
fun Modifier.shimmer(colors: List<Color>): Modifier = background(Brush.linearGradient(colors))
