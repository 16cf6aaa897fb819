package app.format

import java.text.NumberFormat

/** Formats a chart value as it comes (ComposeSlotLambda case 15). */
object ValueFormatter {
    /** [value] with the device locale's grouping and NumberFormat's default of up to 3 decimals. */
    fun format(value: Double): String = NumberFormat.getNumberInstance().format(value)
}
