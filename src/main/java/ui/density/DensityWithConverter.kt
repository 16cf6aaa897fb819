/*
 * Density whose conversions between Dp and Sp go through the given FontScaleConverter, which
 * allows nonlinear font scaling, while density and fontScale are held as plain values.
 */
package ui.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {
    override fun Dp.toSp(): TextUnit =
        TextUnit(
            converter.convertDpToSp(value),
            TextUnitType.Sp
        )

    override fun TextUnit.toDp(): Dp {
        // Em and Unspecified units fail here with IllegalStateException, because only Sp values
        // are passed to the converter.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }
}
