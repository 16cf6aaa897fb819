package app.ui.colors

import androidx.compose.ui.graphics.Color

/**
 * The colours of the category charts (donut ring and its rows), read by index: one per category,
 * up to the 20 categories a user may keep. Hues step by the golden angle, so neighbours differ.
 */
object ColorPalette {
    val colors: List<Color> = List(20) { Color.hsv((it * 137.5f) % 360f, 0.55f, 0.85f) }
}
