package app.format

import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

object MoneyFormatter {
    /** The short name of [month] (1 to 12) in the default locale; "" for any other number. */
    fun monthName(month: Int): String {
        if (month !in 1..12) return ""
        return Month.of(month).getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    /** [amount] with the device locale's digit grouping (see formatAmount). */
    fun format(amount: Int): String = formatAmount(amount)
}
