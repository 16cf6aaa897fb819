package app.expense.section

/**
 * The day a Home list section shows. The names are also the ShowMoreExpensesAtHome day switch
 * values ("TODAY", "YESTERDAY", anything else for two days ago).
 */
enum class ExpenseSectionMode(val title: String) {
    TODAY("Today"),
    YESTERDAY("Yesterday"),
    TWO_DAYS_AGO("Two Days Ago")
}
