/*
 * Date and category filters for expense lists. formatDateRange keeps the expenses whose local date
 * falls in one of fifteen periods counted back from today's system date, chosen by the DateRange
 * ordinal. isDateInRange is the inclusive bound check that several of those periods use.
 * filterByCategories narrows a list to selected category names. Each filter builds a new list and
 * keeps the input order.
 */
package app.expense.util

import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import daterange.DateRange as TimePeriod
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The branch is chosen by ordinal, so DateRange's constants must stay in the order of branches 0
 * to 14. Reordering them silently changes the period. An ordinal above 14 throws, and an empty
 * input gives an empty result.
 */
fun formatDateRange(list: List<Expense>, timePeriod: TimePeriod): ArrayList<Expense> {
    // Today is read once per call from the system clock and default zone, so the same call returns
    // different items after midnight.
    val today = LocalDate.now()
    // The default locale decides the week start for branches 8 and 9, e.g. Monday in many European
    // locales and Sunday in the US.
    val weekFields = WeekFields.of(Locale.getDefault())
    weekFields.firstDayOfWeek

    val filteredList = arrayListOf<Expense>()

    when (timePeriod.ordinal) {
        // today
        0 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                if (date == today) {
                    filteredList.add(item)
                }
            }
        }

        // yesterday
        1 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                if (date == today.minusDays(1)) {
                    filteredList.add(item)
                }
            }
        }

        // exactly two days ago
        2 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                if (date == today.minusDays(2)) {
                    filteredList.add(item)
                }
            }
        }

        // last 7 days including today
        3 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                // The window covers seven days including today. If today is the 10th of a month,
                // it runs from the 4th to the 10th, both included. The 30, 90 and 180 day branches
                // below work the same way.
                if (date.isDateInRange(today.minusDays(6), today)) {
                    filteredList.add(item)
                }
            }
        }

        // last 30 days including today
        4 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                if (date.isDateInRange(today.minusDays(29), today)) {
                    filteredList.add(item)
                }
            }
        }

        // last 90 days including today
        5 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                if (date.isDateInRange(today.minusDays(89), today)) {
                    filteredList.add(item)
                }
            }
        }

        // last 180 days including today
        6 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                if (date.isDateInRange(today.minusDays(179), today)) {
                    filteredList.add(item)
                }
            }
        }

        // the current month and the five before it
        7 -> {
            // The window runs from the first day of the month five months back to the last day of
            // the current month. In March it starts on the first of October of the year before,
            // and it includes days of this month that are still to come.
            val sixMonthsAgo = today.minusMonths(5).withDayOfMonth(1)
            val currentMonthEnd = today.withDayOfMonth(today.lengthOfMonth())

            list.forEach { item ->
                val date = item.toLocalDate()
                if (date.isDateInRange(sixMonthsAgo, currentMonthEnd)) {
                    filteredList.add(item)
                }
            }
        }

        // current week, by the default locale's week start
        8 -> {
            // Setting the localized day-of-week to 1 moves back to the locale's week start. On a
            // Wednesday this gives Monday to Sunday in a Monday-start locale, and Sunday to
            // Saturday in a Sunday-start locale.
            val weekStart = today.with(weekFields.dayOfWeek(), 1L)
            val weekEnd = weekStart.plusDays(6)

            list.forEach { item ->
                val date = item.toLocalDate()
                if (date.isDateInRange(weekStart, weekEnd)) {
                    filteredList.add(item)
                }
            }
        }

        // previous week, by the default locale's week start
        9 -> {
            // Stepping back a week before aligning to the week start gives the whole previous
            // week.
            val lastWeekStart = today.minusWeeks(1).with(weekFields.dayOfWeek(), 1L)
            val lastWeekEnd = lastWeekStart.plusDays(6)

            list.forEach { item ->
                val date = item.toLocalDate()
                if (date.isDateInRange(lastWeekStart, lastWeekEnd)) {
                    filteredList.add(item)
                }
            }
        }

        // current month
        10 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                if (date.year == today.year && date.month == today.month) {
                    filteredList.add(item)
                }
            }
        }

        // previous month
        11 -> {
            list.forEach { item ->
                val lastMonth = today.minusMonths(1)
                val date = item.toLocalDate()
                if (date.year == lastMonth.year && date.month == lastMonth.month) {
                    filteredList.add(item)
                }
            }
        }

        // current year
        12 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                if (date.year == today.year) {
                    filteredList.add(item)
                }
            }
        }

        // previous year
        13 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                // The years are compared as plain numbers, so this needs no check of month or day.
                if (date.year == today.year - 1) {
                    filteredList.add(item)
                }
            }
        }

        // the year before the previous one
        14 -> {
            list.forEach { item ->
                val date = item.toLocalDate()
                if (date.year == today.year - 2) {
                    filteredList.add(item)
                }
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }
    return filteredList
}

/**
 * Both ends are included. If startDate is after endDate, no date matches.
 */
fun LocalDate.isDateInRange(startDate: LocalDate, endDate: LocalDate): Boolean {
    return !this.isBefore(startDate) && !this.isAfter(endDate)
}

/**
 * The expenses whose wallet category is one of selectedCategories (matched by name), in their
 * order; expenses of a deleted category drop out.
 */
fun List<Expense>.filterByCategories(selectedCategories: List<Category>): List<Expense> {
    // Names go into a set, so duplicates in the selection collapse. An empty selection gives an
    // empty result, and the match is exact and case-sensitive.
    val names = selectedCategories.map { it.category }.toSet()
    return filter { it.wallet.category in names }
}
