package grouping

import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import java.time.LocalDate

/** One category's expenses by day: their total, each date's expenses, and the dates in display order. */
class GroupedExpenses(
    val total: Int,
    val expensesByDate: Map<LocalDate, List<Expense>>,
    val dates: List<LocalDate>
)
