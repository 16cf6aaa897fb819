package stats

import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

/** The sum of the expenses' amounts. */
fun totalAmount(expenses: List<Expense>): Int = expenses.sumOf { it.wallet.amount }

/** How many expenses the list holds. */
fun entryCount(expenses: List<Expense>): Int = expenses.size

/**
 * part as a whole percentage of total, rounded down: 5 of 200 gives 2, and less than 1% gives 0
 * (MonthlyExpenseList then shows "(Low)"). A total of 0 also gives 0.
 */
fun percentOf(part: Int, total: Int): Int = (part * 100.0 / total).toInt()
