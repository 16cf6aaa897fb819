package expensetracker.ui.util

import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

/** Captions of the statistics line charts: the highest and the lowest point. */
object ChartLabels {
    /** "H: …; L: …" over the month totals. */
    fun yearlyChartLabel(data: List<Expense>): String =
        highLow(data.groupBy { it.dateAdded.year to it.dateAdded.month }.values.map { month -> month.sumOf { it.wallet.amount } })

    /** "H: …; L: …" over the day totals. */
    fun weeklyChartLabel(data: List<Expense>): String =
        highLow(data.groupBy { it.toLocalDate() }.values.map { day -> day.sumOf { it.wallet.amount } })

    private fun highLow(totals: List<Int>): String =
        "H: " + "%,d".format(totals.maxOrNull() ?: 0) + "; L: " + "%,d".format(totals.minOrNull() ?: 0)
}
