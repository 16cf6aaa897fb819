package app.math

import kotlin.math.roundToInt

/** Value conversions for display (ComposeSlotLambda cases 21 and 22). */
object MathUtils {
    /** [value] rounded to the whole amount shown to the user, e.g. 12.5 gives 13. */
    fun toDisplayValue(value: Double): Int = value.roundToInt()
}
