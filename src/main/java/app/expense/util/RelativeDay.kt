// Moved out of ExpenseUtils.kt with the Journal month grid's day cards (DateCellContent), which
// use it before the rest of that file builds.
package app.expense.util

import java.time.LocalDate
import java.time.temporal.ChronoUnit

fun formatRelativeDay(givenDate: LocalDate): String {
    val today = LocalDate.now()
    // Counts days from givenDate up to today. Example: five days earlier gives "5 days ago".
    val daysBetween = ChronoUnit.DAYS.between(givenDate, today)
    if (daysBetween == 0L) {
        return "Today"
    }
    if (daysBetween == 1L) {
        return "Yesterday"
    }
    if (daysBetween == 2L) {
        return "Two days ago"
    }
    return "$daysBetween days ago"
}
