/*
 * Maps a chart color type to a Long color taken from the current theme palette during composition.
 */
package app.ui.color

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.runtime.Composable
import app.prefs.ChartColorType
import app.theme.LocalAppColors

/**
 * Picks the palette color used for the given chart color type.
 */
@Composable
fun chartColor(chartColor: ChartColorType): Long {
    val palette = LocalAppColors.current
    // Only POLYCHROME selects chartAlternate; every other type falls back to chartDefault.
    return when (chartColor) {
        ChartColorType.POLYCHROME -> palette.chartAlternate
        else -> palette.chartDefault
    }
}
