package app.util

import app.format.formatAmount

/** Formatting of computed amounts (ComposeSlotLambda cases 21 and 22). */
object ListUtils {
    /** [amount] with the device locale's digit grouping (see formatAmount), e.g. 12345 gives "12,345". */
    fun formatResult(amount: Int): String = formatAmount(amount)
}
