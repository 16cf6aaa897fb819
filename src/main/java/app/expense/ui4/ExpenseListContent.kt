/*
 * Fills the home tab's lazy list in a fixed order: a tappable category summary, the today section,
 * optional yesterday and two-days-ago sections, then up to two chart sections, each preceded by a
 * spacer item. Item content comes from ExpenseSectionLambda, ChartSpacer and ChartSectionLambda
 * objects, invoked directly inside item blocks with the current composer and changed flags of 0.
 */
package app.expense.ui4

import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import androidx.compose.runtime.currentComposer
import app.billing.ExpenseViewModel
import app.expense.chart.ChartSpacer
import app.expense.section.ExpenseSectionMode
import androidx.navigation.NavHostController as NavigationController
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

class ExpenseListContent(
    val expenses: ArrayList<Expense>,
    val todayExpenses: ArrayList<Expense>,
    val uiState: UserOptions,
    val settings: NavigationController,
    val coroutineScope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val currencyViewModel: ExpenseViewModel,
    val yesterdayExpenses: ArrayList<Expense>,
    val twoDaysAgoExpenses: ArrayList<Expense>,
    val onShowLast7Or30DaysExpensesClick: (String) -> Unit,
    val lastSevenOrThirtyDaysExpenses: ArrayList<Expense>
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        if (expenses.isNotEmpty()) {
            // A tap on the summary opens the donut chart of the categories.
            lazyListScope.item {
                // The (uiState, expenses) argument order selects mode 0, the category shares view;
                // changed 0 makes it compose its body on every call.
                Box(Modifier.clickable { settings.navigate(HomeTabRoutes.DonutChart) }) { ExpenseSectionLambda(uiState, expenses)(this@item, currentComposer, 0) }
            }
        }

        // Today's section is added even when todayExpenses is empty; the two following sections
        // depend on their UserOptions flags.
        ExpenseSectionHeader(lazyListScope, todayExpenses, ExpenseSectionMode.TODAY, uiState, settings, coroutineScope, snackbarHostState, currencyViewModel, showMore = true)
        if (uiState.showExpensesYesterdayAtHomeTab) {
            ExpenseSectionHeader(lazyListScope, yesterdayExpenses, ExpenseSectionMode.YESTERDAY, uiState, settings, coroutineScope, snackbarHostState, currencyViewModel, showMore = true)
        }
        if (uiState.showExpensesTwoDaysAgoAtHomeTab) {
            ExpenseSectionHeader(lazyListScope, twoDaysAgoExpenses, ExpenseSectionMode.TWO_DAYS_AGO, uiState, settings, coroutineScope, snackbarHostState, currencyViewModel, showMore = true)
        }
        // The chart sections show only while the Customize screen's "Line Chart" switch is on.
        if (expenses.isNotEmpty() && uiState.isLineChartVisibleAtHomeTab) {
            lazyListScope.item { ChartSpacer(uiState, 16)(this, currentComposer, 0) }
            // Mode 1 charts the full expenses list and builds its click wrapper with 1.
            lazyListScope.item { ChartSectionLambda(expenses, onShowLast7Or30DaysExpensesClick, uiState, 1)(this, currentComposer, 0) }
        }
        // Read once per invocation from the system clock, so the check below uses the device's
        // current date.
        val today = LocalDate.now()
        // The second chart is shown only when an expense falls within the last 7 days
        if (uiState.isLineChartVisibleAtHomeTab && lastSevenOrThirtyDaysExpenses.isNotEmpty() && lastSevenOrThirtyDaysExpenses.any { !it.toLocalDate().isBefore(today.minusDays(6)) }) {
            lazyListScope.item { ChartSpacer(uiState, 15)(this, currentComposer, 0) }
            // Mode 0 charts this shorter list and builds its click wrapper with 0.
            lazyListScope.item { ChartSectionLambda(lastSevenOrThirtyDaysExpenses, onShowLast7Or30DaysExpensesClick, uiState, 0)(this, currentComposer, 0) }
        }
    }
}
