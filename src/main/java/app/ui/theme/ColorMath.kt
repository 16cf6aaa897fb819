// isLightColor and applyAlphaToColor, moved out of ColorUtils.kt (not built): the pieces of it
// that need neither kotlin-reflect's internals nor Material Components.
package app.ui.theme

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

fun Int.isLightColor(): Boolean {
    // Zero (fully transparent black) never counts as light; any other color counts as light only
    // when its luminance is above 0.5.
    return this != 0 && ColorUtils.calculateLuminance(this) > 0.5
}

fun Float.applyAlphaToColor(background: Int, @ColorInt color: Int): Int {
    // The receiver scales the color's own alpha. For example, alpha 255 × 0.4 = 102 is then
    // composited over background.
    val alpha = Math.round(Color.alpha(color) * this)
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(color, alpha),
        background
    )
}
