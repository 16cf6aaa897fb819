package app.util

import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

object ListTakeSelector {
    /** The expenses of the [count] categories with the highest totals (all, if there are fewer). */
    fun select(count: Int, expenses: List<Expense>): List<Expense> {
        val top = expenses.groupBy { it.wallet.category }
            .entries
            .sortedByDescending { entry -> entry.value.sumOf { it.wallet.amount } }
            .take(count)
            .map { it.key }
            .toSet()
        return expenses.filter { it.wallet.category in top }
    }
}
