/*
 * Returns the Scaffold body lambda of the Home dashboard rather than composing anything itself.
 * Inside that lambda it collects the expenses response with lifecycle awareness and shows one of
 * three states: loading, empty or the list. The order of the when branches matters. The first
 * branch holds back every result until loadedState is set, so even loaded data waits for the start
 * effect. Later branches rely on the smart cast to Response.Success that the first branch's
 * negation provides. On each recomposition the list is re-sorted by creation time in the user's
 * chosen direction. It is then filtered four times by formatDateRange, for today, yesterday, two
 * days ago and the last 30 days, and those lists go to ExpenseListContent. A null settings value
 * falls back to a default UserOptions.
 */
package dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.billing.BillingViewModel
import app.billing.CurrencyViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.expense.ui4.ExpenseListContent
import app.expense.util.formatDateRange
import app.prefs.ExpenseDeleteLaunch
import app.prefs.UserOptions
import app.profile.EmptyStateMessage
import app.profile.EmptyStateType
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.util.dnt.Response
import daterange.DateRange
import kotlinx.coroutines.CoroutineScope

/**
 * The Home dashboard's body: the user's expenses from MainViewModel.expensesFlow (those of known
 * categories), in the order Settings > Sort Order gives for expenses (date added, newest first by
 * default). While they load a spinner shows; no expenses show the empty state; otherwise the list
 * of ExpenseListContent: summary, today, yesterday and two days ago (as the settings say), the
 * chart of the whole list and the last-30-days chart. Nothing shows until SettingsEffect has
 * marked the dashboard loaded.
 */
fun DashboardContent(
    settings: UserOptions?,
    subscriptionViewModel: BillingViewModel,
    mainViewModel: MainViewModel,
    currencyViewModel: CurrencyViewModel?,
    expandedState: MutableState<Boolean>,
    loadedState: MutableState<Boolean>,
    permissionGrantedStatus: State<Boolean>,
    selectedIndex: MutableIntState,
    listState: LazyListState,
    navController: NavHostController,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onShowLast7Or30DaysExpensesClick: (Any?) -> Unit,
    expenseViewModel: ExpenseViewModel,
    pageIndex: MutableIntState,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    val options = settings ?: UserOptions()
    val response by mainViewModel.expensesFlow.collectAsStateWithLifecycle()
    val state = response
    when {
        // This catches both "not yet marked loaded" and any non-Success response. A spinner shows
        // for Loading. For Response.Error the box stays empty, with no spinner and no message.
        !loadedState.value || state !is Response.Success<*> -> {
            Box(Modifier.fillMaxSize().padding(contentPadding), contentAlignment = Alignment.Center) {
                if (state !is Response.Error) CircularProgressIndicator()
            }
        }
        (state.data as List<*>).isEmpty() -> {
            // Reached only with a successful, empty list once the dashboard is marked loaded.
            Box(Modifier.padding(contentPadding)) {
                EmptyStateMessage(EmptyStateType.EMPTY_LIST, option = options)
            }
        }
        else -> {
            // The data is taken to be a list of Expense. Only the List part was checked above, so
            // an element of another type would fail when the sort touches createdAt.
            @Suppress("UNCHECKED_CAST")
            val all = state.data as List<Expense>
            // As an expression, this when must cover every ExpenseDeleteLaunch entry. Adding an
            // entry there stops compiling here until a branch is added. Both sorts are stable:
            // createdAt values 3, 1, 2 come out as 3, 2, 1 when descending, and equal values keep
            // their flow order.
            val expenses = when (options.sortOrderPrefs.expense) {
                ExpenseDeleteLaunch.DSC_DATE_ADDED -> all.sortedByDescending { it.createdAt }
                ExpenseDeleteLaunch.ASC_DATE_ADDED -> all.sortedBy { it.createdAt }
            }
            // The Scaffold's padding is used as list content padding, so items scroll under the
            // bars and are not clipped.
            LazyColumn(state = listState, contentPadding = contentPadding) {
                // ExpenseListContent returns a LazyListScope builder that is applied to this scope
                // at once. It gets a fresh ArrayList copy of the sorted list plus the four
                // date-range lists derived from that same sorted list.
                ExpenseListContent(
                    ArrayList(expenses),
                    formatDateRange(expenses, DateRange.Today),
                    options,
                    navController,
                    coroutineScope,
                    snackbarHostState,
                    expenseViewModel,
                    formatDateRange(expenses, DateRange.Yesterday),
                    formatDateRange(expenses, DateRange.TwoDaysAgo),
                    onShowLast7Or30DaysExpensesClick,
                    formatDateRange(expenses, DateRange.Last30Days),
                )(this)
            }
        }
    }
}
