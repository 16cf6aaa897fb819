/*
 * Holds a Coil width and height Dimension. DEFAULT sets both to Dimension.Undefined and is exposed
 * to Java as a static field.
 */
package ui.layoutsize

import coil3.size.Dimension
import coil3.size.Dimension.Undefined as DefaultDimension

data class Size(val width: Dimension, val height: Dimension) {
    override fun toString() = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val DEFAULT = Size(
            width = DefaultDimension,
            height = DefaultDimension,
        )
    }
}
