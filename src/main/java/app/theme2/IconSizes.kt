package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Icon sizes: FlatIcon for the app's own drawable icons (the *_fi drawables), SystemIcon for
 * Material icons, which are drawn at 24.dp.
 */
enum class IconSizes(val size: Dp) {
    FlatIcon(20.dp),
    SystemIcon(24.dp)
}
