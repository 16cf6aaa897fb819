package app.expense.ui4

import Y.k4_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.billing.ExpenseViewModel
import app.expense.chart.ChartSpacer
import app.expense.section.ExpenseSectionMode
import app.navigation.args.NavigationController
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

/**
 * Items are added in a fixed order: summary, today, optional yesterday and two-days-ago sections,
 * the first chart, then the recent chart.
 */
class ExpenseListContent(
    val expenses: ArrayList<Expense>,
    val todayExpenses: ArrayList<Expense>,
    val uiState: UserOptions,
    val settings: NavigationController,
    val coroutineScope: CoroutineScope,
    val snackbarHostState: k4_2,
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
            // Each composableLambdaInstance key is distinct per item and must stay that way, or
            // different items would share remembered state.
            lazyListScope.item(content = composableLambdaInstance(-597427452, true, ExpenseSectionLambda(uiState, expenses)))
        }

        // The today section is always added, even when todayExpenses is empty.
        ExpenseSectionHeader(lazyListScope, todayExpenses, ExpenseSectionMode.TODAY, uiState, settings, coroutineScope, snackbarHostState, currencyViewModel)
        if (uiState.showExpensesYesterdayAtHomeTab) {
            ExpenseSectionHeader(lazyListScope, yesterdayExpenses, ExpenseSectionMode.YESTERDAY, uiState, settings, coroutineScope, snackbarHostState, currencyViewModel)
        }
        if (uiState.showExpensesTwoDaysAgoAtHomeTab) {
            ExpenseSectionHeader(lazyListScope, twoDaysAgoExpenses, ExpenseSectionMode.TWO_DAYS_AGO, uiState, settings, coroutineScope, snackbarHostState, currencyViewModel)
        }
        if (expenses.isNotEmpty()) {
            // A spacer always precedes each chart, and the chart for the full list uses mode 1.
            lazyListScope.item(content = composableLambdaInstance(-1298207059, true, ChartSpacer(uiState, 16)))
            lazyListScope.item(content = composableLambdaInstance(1098565284, true, ChartSectionLambda(expenses, onShowLast7Or30DaysExpensesClick, uiState, 1)))
        }
        // LocalDate.now() uses the device's default time zone.
        val today = LocalDate.now()
        // The second chart is shown only when an expense falls within the last 7 days
        if (lastSevenOrThirtyDaysExpenses.isNotEmpty() && lastSevenOrThirtyDaysExpenses.any { !it.toLocalDate().isBefore(today.minusDays(6)) }) {
            lazyListScope.item(content = composableLambdaInstance(457562625, true, ChartSpacer(uiState, 15)))
            lazyListScope.item(content = composableLambdaInstance(1653313592, true, ChartSectionLambda(lastSevenOrThirtyDaysExpenses, onShowLast7Or30DaysExpensesClick, uiState, 0)))
        }
    }
}
