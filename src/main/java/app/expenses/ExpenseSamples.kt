package app.expenses

/** The rows of the intro list (showExpensesSection): what the app does, one line each. */
object ExpenseSamples {
    /** kind picks the row's icon (CardTabContent). */
    class Item(val kind: Int, val title: String, val subtitle: String)

    val items: List<Item> = listOf(
        Item(0, "Add expenses in seconds", "Enter an amount, pick a category and add a note."),
        Item(1, "See where your money goes", "Charts show your spending by category and period."),
        Item(2, "Look back day by day", "The journal lists what you spent on each day."),
        Item(3, "Never miss an entry", "A daily reminder asks you to log today's expenses."),
    )
}
