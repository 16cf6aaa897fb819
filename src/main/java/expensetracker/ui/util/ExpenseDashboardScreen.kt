/*
 * Assembles the Home dashboard as one Scaffold whose top bar, snackbar host, add button and body
 * are built by separate functions from a shared set of state holders created here. The lazy list's
 * scroll state feeds two derived states that show and extend the add button. expandedState links
 * the top bar's ad button to its sheet. Two Unit-keyed effects start once per entry into
 * composition: one is given loadedState and the other the snackbar host.
 */
package expensetracker.ui.util

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.actions.StateSupplier
import app.expense.ui.ExpenseCollector as ExpenseMessagesEffect
import app.journal.JournalScreenLambda
import dashboard.DashboardContent
import dashboard.SettingsEffect
import fab.DashboardFab
import org.koin.androidx.compose.koinViewModel
import saved.SavedIntStateFactory
import app.prefs.UserOptions
import topbar.DashboardTopBar
import app.billing.BillingViewModel
import app.billing.CurrencyViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel

// Moved from ExpenseUtils.kt (its companion), whose other members are library internals.
@Composable
fun ExpenseDashboardScreen(
    navController: NavHostController,
    onShowLast7Or30DaysExpensesClick: (Any?) -> Unit,
    settings: UserOptions?,
    currencyViewModel: CurrencyViewModel? = koinViewModel<CurrencyViewModel>(),
    mainViewModel: MainViewModel,
    expenseViewModel: ExpenseViewModel,
    subscriptionViewModel: BillingViewModel,
) {
    // The scope is tied to this composition and is cancelled when the screen leaves it; the top
    // bar, the content and the expense messages effect all receive it.
    val coroutineScope = rememberCoroutineScope()
    // One host serves the Scaffold's snackbar slot and every producer handed it, so their messages
    // queue in one place.
    val snackbarHostState = remember { SnackbarHostState() }
    // The add button's two derived states read only this object, so they follow whichever list the
    // content attaches it to.
    val listState = rememberLazyListState()
    // The top bar's ad button sets this to true and the sheet's close sets it back to false;
    // DashboardContent gets the same holder.
    val expandedState = remember { mutableStateOf(false) }
    // This value is saved across recreation, unlike pageIndex and expandedState, which
    // restart at 0 and false.
    val selectedIndex = rememberSaveable(init = SavedIntStateFactory(16))
    // The top bar and the content share this holder, so a write by either is seen by both.
    val pageIndex = remember { mutableIntStateOf(0) }
    // The state starts as false; SettingsEffect and DashboardContent both receive it.
    val loadedState = remember { mutableStateOf(false) }

    // Keyed on Unit, so it starts once when the screen enters composition and new settings
    // do not restart it.
    LaunchedEffect(Unit, SettingsEffect(mainViewModel, settings, loadedState, null))

    // Collection pauses while the lifecycle is below STARTED, and the content reads the latest
    // value from this State.
    val permissionGrantedStatus = mainViewModel.saveCurrencyPermissionGrantedStatus
        .collectAsStateWithLifecycle()

    // Wrapped in remember, derivedStateOf recalculates only when the scroll state it reads
    // changes. Readers recompose only when the result itself changes.
    val fabVisibleState = remember { derivedStateOf(StateSupplier(listState, 2)) }
    // DashboardFab casts both values to Boolean, so each supplier kind used here must yield a
    // Boolean.
    val fabExpandedState = remember { derivedStateOf(StateSupplier(listState, 3)) }

    // The effect is handed the shared host and scope, so expense messages go to the same snackbar
    // queue as the rest of the screen.
    LaunchedEffect(Unit) { ExpenseMessagesEffect(expenseViewModel, snackbarHostState, coroutineScope) }

    // The colour is read during composition, so a theme change recomposes the Scaffold with the
    // new surface colour.
    val containerColor = MaterialTheme.colorScheme.surface

    // Each slot lambda is rebuilt on recomposition, but the holders it captures survive, because
    // remember keeps them.
    Scaffold(
        topBar = DashboardTopBar(
            navController,
            settings,
            subscriptionViewModel,
            coroutineScope,
            snackbarHostState,
            mainViewModel,
            pageIndex,
            expandedState
        ),
        snackbarHost = { JournalScreenLambda(snackbarHostState, settings, 11)(currentComposer, 0) },
        floatingActionButton = DashboardFab(
            navController,
            expenseViewModel,
            mainViewModel,
            fabVisibleState,
            fabExpandedState,
            5
        ),
        containerColor = containerColor,
        content = DashboardContent(
            settings,
            subscriptionViewModel,
            mainViewModel,
            currencyViewModel,
            expandedState,
            loadedState,
            permissionGrantedStatus,
            selectedIndex,
            listState,
            navController,
            coroutineScope,
            snackbarHostState,
            onShowLast7Or30DaysExpensesClick,
            expenseViewModel,
            pageIndex
        )
    )
}
