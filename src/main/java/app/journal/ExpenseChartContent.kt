/*
 * Renders a scrollable expense summary for a list of expenses, laid out either by month or by day
 * depending on kind. The composable invoke operator picks a branch and groups the list by month or
 * date and by category. It then computes totals and averages and lays out summary items, a chart
 * through CategoryBreakdown, and one row per category in the order chartMode sets. An empty list
 * skips all of this and shows an empty-state message. The caller owns the scroll state, so the
 * scroll position is held outside this class.
 */
package app.journal

import androidx.compose.animation.AnimatedContentScope as LoadResponseScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chart.MonthlyChartData
import app.dimens.sectionPadding
import app.expense.util.CategoryBreakdown
import app.format.MoneyFormatter
import app.palette.resolveChartColor
import app.prefs.ChartMode
import app.prefs.UserOptions
import app.profile.CategoryItem
import app.profile.CategorySummaryRow
import app.profile.EmptyStateType
import app.profile.EmptyStateMessage
import app.profile.SectionTitle
import app.theme2.TypographyStyles.captionStyle
import app.util.ListTakeSelector
import expensetracker.ui.util.ChartLabels
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlin.math.roundToInt

/**
 * Holds what one render needs: the scroll state attached to each branch's outer column, the user
 * options passed on as colors or option to the children, the category sort order, and kind, where
 * 0 selects the yearly layout and any other value the weekly one.
 */
class ExpenseChartContent(
    val scrollState: ScrollState,
    val colors: UserOptions,
    val chartMode: ChartMode,
    val kind: Int
) {
    /**
     * As an operator, an instance is called like a function, content(scope, data). Results depend
     * only on the constructor fields and data, so recomposing with a new list recomputes every
     * total and grouping.
     */
    @Composable
    operator fun invoke(
        scope: LoadResponseScope,
        data: List<Expense>
    ) {
        when (kind) {
            0 -> {
                //yearly
                val groupedByMonth = data.groupBy { it.dateAdded.month }
                val groupedByCategory = data.groupBy { it.wallet.category }

                val total = data.sumOf { it.wallet.amount }
                // On empty data both ends fall back to 0. These names are computed before the
                // emptiness check, but they are only displayed when data is not empty.
                val startMonth = groupedByMonth.keys.minOrNull() ?: 0
                val endMonth = groupedByMonth.keys.maxOrNull() ?: 0
                val startMonthName = MoneyFormatter.monthName(startMonth)
                // The range text collapses to one name when both ends resolve to the same name, so
                // a list within a single month shows that month alone rather than a range.
                val endMonthName = MoneyFormatter.monthName(endMonth)

// Build display string
                val monthRangeText = if (startMonthName != endMonthName) "$startMonthName - $endMonthName" else startMonthName
                val totalMonths = groupedByMonth.keys.size
                if (data.isNotEmpty()) {
                    // Averages over months that actually contain expenses, not calendar months. A
                    // total of 900 spread over three distinct months gives 300, rounded to the
                    // nearest whole number.
                    val averagePerMonthAmount = (total.toFloat() / groupedByMonth.keys.size).roundToInt()

                    Column( verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 8.dp).verticalScroll(scrollState)){
                        val pie = colors.chartColor

                        Column(verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxWidth(1f)) {
                            CategoryItem(Modifier, label = "Total Expense:", amount = total, option = colors)
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = "Months ($monthRangeText): ${totalMonths}",
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = captionStyle(currentComposer)
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            CategoryItem(Modifier, label = "Per Month Expense:", amount = averagePerMonthAmount, option = colors)
                        }
                        SectionTitle(Modifier.padding(vertical = 4.dp), "Line Chart", color = resolveChartColor(pie))

                        // remember keys the monthly chart data on data, so it is rebuilt only when
                        // the list changes, not on every recomposition.
                        CategoryBreakdown(
                            expenses = ChartLabels.yearlyChartLabel(data), // yearly
                            allExpenses = remember(data) { MonthlyChartData.from(data) },
                            colors = colors,
                        )

                        // Heading
                        SectionTitle(Modifier.padding(sectionPadding), "Categories", color = resolveChartColor(pie))
                        // Grouped Expense List by Category
                        val keys = groupedByCategory.keys.toMutableList()
                        // DSC sorts category keys descending and ASC sorts them ascending. The
                        // when has no else branch, so a new ChartMode value must be handled here.
                        val sortedCategories = when (chartMode) {
                            ChartMode.DSC -> keys.sortedByDescending { it }

                            ChartMode.ASC -> keys.sortedBy { it }
                        }

                        // for each category group
                        sortedCategories.forEach { category ->
                            val expensesInCategory = groupedByCategory.getValue(category)
                            // getValue cannot throw here, because each category comes from this
                            // same map's keys.
                            val totalInCategory = expensesInCategory.sumOf { it.wallet.amount }

                            // A category totalling 250 out of 1000 gives 25.0. A zero total yields
                            // NaN or infinity, and the next check filters these so no row is drawn
                            // with a meaningless percentage.
                            val categoryPercentage = (totalInCategory / total.toFloat()).times(100)
                            if (!categoryPercentage.isNaN() && !categoryPercentage.isInfinite()) {
                                CategorySummaryRow(Modifier, label = category, percentage = categoryPercentage, option = colors, amount = expensesInCategory.sumOf { it.wallet.amount })
                            }

                        }
                        SectionTitle(Modifier.padding(vertical = 8.dp))
                    }


                } else {
                    // Empty input shows this message instead of the column. Without this, the
                    // average would divide by zero months, and roundToInt throws on the resulting
                    // NaN.
                    EmptyStateMessage(EmptyStateType.EMPTY_LIST, option = colors)
                }
            }
            else -> {
                //weekly
                val groupedByCategory = data.groupBy { it.wallet.category }
                if (data.isNotEmpty()) {
                    val total = data.sumOf { it.wallet.amount }
                    // Divides by the distinct calendar dates that have expenses, so 700 over five
                    // distinct dates gives 140. This only runs for non-empty data, where the count
                    // is at least one, so roundToInt never receives NaN.
                    val totalPerDay = (total.toFloat() / data.map { it.toLocalDate() }.distinct().count()).roundToInt()
                    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 8.dp).verticalScroll(scrollState)) {

                        CategoryItem(Modifier, label = "Total Amount:", amount = total, option = colors)
                        val pie = colors.chartColor
                        Spacer(modifier = Modifier.height(4.dp))
                        CategoryItem(Modifier, label = "Average:", amount = totalPerDay, option = colors)
                        SectionTitle(Modifier.padding(vertical = 4.dp), "Line Chart", color = resolveChartColor(pie))

                        // Day labels only when the expenses fall on at most seven distinct days
                        val showDayLabels = data.map { it.dateAdded.dayOfYear }.distinct().size <= 7
                        // The selection is remembered with data as its key, so
                        // ListTakeSelector.select, called with 3 as its first argument, reruns
                        // only when the list changes.
                        val topCategories = remember(data) { ListTakeSelector.select(3, data) }
                        CategoryBreakdown(
                            expenses = ChartLabels.weeklyChartLabel(data), // weekly
                            allExpenses = topCategories,
                            showDayLabels = showDayLabels,
                            colors = colors,
                        )
                        SectionTitle(Modifier.padding(sectionPadding), "Categories", color = resolveChartColor(pie))

                        // Grouped Expense List by Category
                        val keys = groupedByCategory.keys.toMutableList()
                        // Sorting mirrors the yearly branch: DSC descending, ASC ascending.
                        val sortedCategories = when (chartMode) {
                            ChartMode.DSC -> keys.sortedByDescending { it }

                            ChartMode.ASC -> keys.sortedBy { it }
                        }
                        sortedCategories.forEach { category ->
                            val expensesInCategory = groupedByCategory.getValue(category)
                            val totalInCategory = expensesInCategory.sumOf { it.wallet.amount }

                            // Same percentage rule as the yearly branch: rows whose share is NaN
                            // or infinite, as from a zero total, are skipped.
                            val categoryPercentage = (totalInCategory / total.toFloat()) * 100
                            if (!categoryPercentage.isNaN() && !categoryPercentage.isInfinite()) {
                                CategorySummaryRow(Modifier, label = category, percentage = categoryPercentage, option = colors, amount = expensesInCategory.sumOf { it.wallet.amount })
                            }

                        }
                        SectionTitle(Modifier.padding(vertical = 8.dp))
                    }
                } else {
                    // Mirrors the yearly branch, so an empty list never reaches the per-day
                    // division above.
                    EmptyStateMessage(EmptyStateType.EMPTY_LIST, option = colors)
                }
            }
        }
    }
}
