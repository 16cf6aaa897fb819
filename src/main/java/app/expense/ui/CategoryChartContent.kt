package app.expense.ui

import app.billing.BillingViewModel
import app.breakdown.CategoryBreakdown
import app.cards.BillingCard
import app.chart.CategoryChart
import app.chart.CategoryList
import app.prefs.SortOrder
import app.prefs.UserOptions
import app.totals.expenseTotal
import app.ui.components.AnimatedFadeVisibility
import app.ui.components.EmptyStateType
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

fun CategoryChartContent(
    scrollState: ScrollState,
    sortOrder: SortOrder,
    colors: List<Color>,
    billingViewModel: BillingViewModel,
    options: UserOptions
): @Composable AnimatedContentScope.(List<Expense>) -> Unit = { data ->
    if (data.isNotEmpty()) {
        // Groups the expenses by wallet category and computes each category's share of the total
        val breakdown = remember(data) {
            val total = expenseTotal(data)
            // Keys are distinct categories, so each category appears once in the chart and list.
            val byCategory = data.groupBy { it.wallet.category }
            val categories = byCategory.keys.toList()
            // The when is exhaustive with no else branch, so a new SortOrder value must be handled
            // here.
            val sorted = when (sortOrder) {
                SortOrder.ASCENDING -> categories.sortedBy { it }
                SortOrder.DESCENDING -> categories.sortedByDescending { it }
            }
            // Fractions follow the sorted order, so fractions[i] belongs to categories[i]; totals
            // 30 and 70 of 100 give 0.3 and 0.7.
            val fractions = sorted.map { expenseTotal(byCategory.getValue(it)).toFloat() / total }
            CategoryBreakdown(total, fractions, byCategory, sorted)
        }
        Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
            // The same colors list is passed to chart and list, so matching indices give each
            // category one colour.
            CategoryChart(breakdown.fractions, colors, breakdown.total, options)
            Spacer(Modifier.height(22.dp))
            CategoryList(breakdown.categories, breakdown.byCategory, colors, options, breakdown.total)
            Spacer(Modifier.height(8.dp))
            BillingCard(billingViewModel)
            Spacer(Modifier.height(8.dp))
        }
    } else {
        // An empty list shows the empty state instead, so the breakdown is never built from no
        // expenses.
        AnimatedFadeVisibility(EmptyStateType.EMPTY_LIST, backgroundColor = options)
    }
}
