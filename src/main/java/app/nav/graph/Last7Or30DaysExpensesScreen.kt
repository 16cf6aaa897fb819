/*
 * Shows the expenses of one route's period. The route argument picks the section mode, and a
 * LaunchedEffect asks MainViewModel to select that range. The screen then collects combinedFlow
 * and renders according to its Response state. Success data is sorted newest first and passed to
 * the section composables, along with this screen's coroutine scope, snackbar host and expense
 * view model.
 */
package app.nav.graph

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.expense.section.ExpenseSectionMode
import app.expense.ui4.ExpenseSectionHeader
import app.expense.ui4.ExpenseSectionLambda
import app.expense.ui4.ShowDateRangeCoroutine
import app.prefs.UserOptions
import app.profile.EmptyStateMessage
import app.profile.EmptyStateType
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.util.dnt.Response
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * The last 7 or 30 days in detail (HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome, opened by a
 * Home chart's click with "Seven" or "Thirty"). ShowDateRangeCoroutine selects that period, so
 * MainViewModel.combinedFlow holds the period's expenses of known categories; they show newest
 * day first as the Home list does a day: the category shares, then the expense cards under
 * "Last 7 Days (n)" or "Last 30 Days (n)" and their total.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Last7Or30DaysExpensesScreen(
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry,
    userOptions: UserOptions,
    mainViewModel: MainViewModel,
    expenseViewModel: ExpenseViewModel = koinViewModel(),
) {
    // Only "Seven" is tested for below, so any other value of days7or30 gives the 30-day mode.
    val days7or30 = navBackStackEntry.toRoute<HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome>().days7or30
    // For example "Thirty" gives LAST_30_DAYS, and that mode's title fills the top bar.
    val mode = if (days7or30 == "Seven") ExpenseSectionMode.LAST_7_DAYS else ExpenseSectionMode.LAST_30_DAYS
    // Keyed on days7or30, the effect runs on first composition and again only when the route's
    // period changes. The unchecked cast lets the ShowDateRangeCoroutine object be passed as the
    // effect's block.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(days7or30, ShowDateRangeCoroutine(null, mainViewModel, days7or30) as suspend CoroutineScope.() -> Unit)
    // Each emission recomposes the screen, and collection pauses while the lifecycle is below
    // STARTED.
    val response by mainViewModel.combinedFlow.collectAsStateWithLifecycle()
    // This scope is tied to this composition, so any coroutine launched in it is cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so one host survives recomposition. It goes both to the Scaffold's SnackbarHost
    // and to the section header.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(mode.title) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // Back pops this entry and returns to whichever screen opened it.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        when (val state = response) {
            is Response.Success<*> -> {
                // The cast assumes the Success data is a List<Expense>. Sorting by toLocalDate
                // descending puts the latest day first, and expenses on the same day keep their
                // flow order because the sort is stable.
                @Suppress("UNCHECKED_CAST")
                val expenses = ArrayList((state.data as List<Expense>).sortedByDescending { it.toLocalDate() })
                // An empty period shows the empty-list message in place of the list.
                if (expenses.isEmpty()) {
                    Box(Modifier.padding(padding)) { EmptyStateMessage(EmptyStateType.EMPTY_LIST, option = userOptions) }
                } else {
                    // The Scaffold padding becomes content padding, so the first and last items
                    // clear the bars while the list still scrolls.
                    LazyColumn(contentPadding = padding) {
                        // The category shares fill one item. The lambda is invoked directly with
                        // the item scope, the current composer and 0.
                        item { ExpenseSectionLambda(userOptions, expenses)(this, currentComposer, 0) }
                        // Called on the LazyListScope itself rather than inside item, so any items
                        // it adds follow the shares item.
                        ExpenseSectionHeader(this, expenses, mode, userOptions, navController, scope, snackbarHostState, expenseViewModel)
                    }
                }
            }
            is Response.Loading -> Box(Modifier.padding(padding)) { CircularProgressIndicator() }
            else -> {}
        }
    }
}
