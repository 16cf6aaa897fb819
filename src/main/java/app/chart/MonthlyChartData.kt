package app.chart

import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import com.solbebex.expensetracker.shared.core_domain.model.expense.DateAdded

/** The yearly statistics' line-chart points: one per month. */
object MonthlyChartData {
    /**
     * One entry per year and month that has expenses, in date order, dated the month's first day
     * and carrying the month's total as its amount.
     */
    fun from(data: List<Expense>): List<Expense> {
        return data.groupBy { it.dateAdded.year to it.dateAdded.month }
            .toSortedMap(compareBy({ it.first }, { it.second }))
            .map { (key, expenses) ->
                val first = java.time.LocalDate.of(key.first, key.second, 1)
                Expense(
                    wallet = Wallet(amount = expenses.sumOf { it.wallet.amount }),
                    dateAdded = DateAdded(first.year, first.monthValue, 1, first.dayOfYear)
                )
            }
    }
}
