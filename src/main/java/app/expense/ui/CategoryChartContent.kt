/*
 * Builds the category donut-chart screen as content for an animated container: it receives the
 * expense list, groups and sorts it by wallet category, and computes each category's share of the
 * total. It then shows the chart and a colour legend in a scrolling column, or an empty-state
 * message when the list is empty.
 */
package app.expense.ui

import app.billing.BillingViewModel
import chart.data.DonutChartData
import app.chart.CategoryChart
import app.ui.colors.colorUsageList
import app.prefs.ChartMode as SortOrder
import app.prefs.UserOptions
import stats.totalAmount as expenseTotal
import app.profile.EmptyStateMessage
import app.profile.EmptyStateType
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

/**
 * Returns a lambda rather than drawing directly, so the caller supplies the expense list later;
 * the colors list is passed to both the chart and the legend, so both use the same colours.
 */
fun CategoryChartContent(
    scrollState: ScrollState,
    sortOrder: SortOrder,
    colors: List<Color>,
    billingViewModel: BillingViewModel,
    options: UserOptions
): @Composable AnimatedContentScope.(List<Expense>) -> Unit = { data ->
    if (data.isNotEmpty()) {
        // Groups the expenses by wallet category and computes each category's share of the total
        val breakdown = remember(data, sortOrder) {
            // The grand total is the divisor for every category fraction below.
            val total = expenseTotal(data)
            val byCategory = data.groupBy { it.wallet.category }
            val categories = byCategory.keys.toList()
            // Categories are ordered by their own natural ordering, and this same order is used by
            // the fractions and the legend.
            val sorted = when (sortOrder) {
                SortOrder.ASC -> categories.sortedBy { it }
                SortOrder.DSC -> categories.sortedByDescending { it }
            }
            // Fractions follow the sorted order; for category totals 30 and 10 with total 40, this
            // gives 0.75 and 0.25.
            val fractions = sorted.map { expenseTotal(byCategory.getValue(it)).toFloat() / total }
            // Because breakdown is remembered with data and sortOrder as keys, this grouping is
            // only recomputed when one of them changes.
            DonutChartData(total, ArrayList(fractions), LinkedHashMap(byCategory), sorted)
        }
        // The scroll state comes from the caller, so the scroll position survives when this
        // content is rebuilt.
        Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
            CategoryChart(breakdown.proportions, colors, breakdown.totalAmount, options)
            Spacer(Modifier.height(22.dp))
            colorUsageList(breakdown.categoryNameList, breakdown.groupByCategory, colors, options, breakdown.totalAmount)
            Spacer(Modifier.height(8.dp))
            // BillingCard(billingViewModel): the upsell card waits on the paywall (not built)
            Spacer(Modifier.height(8.dp))
        }
    } else {
        // Shown only when the incoming list has no expenses, which skips the chart and the
        // grouping entirely.
        EmptyStateMessage(EmptyStateType.EMPTY_LIST, option = options)
    }
}
