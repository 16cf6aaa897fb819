package app.expense.section

/**
 * The day a Home list section shows. The names are also the ShowMoreExpensesAtHome day switch
 * values ("TODAY", "YESTERDAY", anything else for two days ago).
 */
enum class ExpenseSectionMode(val title: String) {
    TODAY("Today"),
    YESTERDAY("Yesterday"),
    TWO_DAYS_AGO("Two Days Ago"),
    // The sections of the last-7-or-30-days detail (Last7Or30DaysExpensesScreen), not day switches.
    LAST_7_DAYS("Last 7 Days"),
    LAST_30_DAYS("Last 30 Days")
}
