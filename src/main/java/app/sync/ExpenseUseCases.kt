package app.sync

/**
 * The expense operations ExpenseViewModel runs, all over the expense repository.
 */
class ExpenseUseCases(private val repository: ExpenseRepository) {
    /** ExpenseDeleteWithUndoAction's way to the repository's deleteExpense. */
    val dispatcherHolder: ExpenseRepository
        get() = repository
}
