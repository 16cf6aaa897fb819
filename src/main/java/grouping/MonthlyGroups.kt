package grouping

import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

/**
 * MonthlyExpenseList's grouping of a year's expenses: the sum of all of them, the expenses of each
 * month (1 to 12) and the months in the order they are listed.
 */
data class MonthlyGroups(
    val total: Int,
    val byMonth: Map<Int, List<Expense>>,
    val months: List<Int>
)
