package dates

import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/** The English name of month 1 to 12, e.g. 1 gives "January"; other numbers throw. */
fun monthName(month: Int): String = Month.of(month).getDisplayName(TextStyle.FULL, Locale.ENGLISH)
