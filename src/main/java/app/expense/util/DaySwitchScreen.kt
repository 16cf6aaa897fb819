/*
 * Home's "show more expenses" screen for a single day. ShowMoreExpensesScreen reads the day name
 * from the route and hands it to DaySwitchScreen. DaySwitchScreen starts loadExpenses once and
 * owns the screen state: search text, shown count, coroutine scope, snackbar host and list state.
 * The top bar writes the search text and reads the count for its title. DaySwitchContent reads the
 * search text, filters the expense flow and writes the count back after each composition. Deleting
 * an expense goes through ExpenseSectionHeader, which uses the shared scope and snackbar host.
 */
package app.expense.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.dayview.DayTitleLambda
import app.expense.section.ExpenseSectionMode
import app.expense.ui4.ExpenseSectionHeader
import app.prefs.ExpenseDeleteLaunch
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.ShowMoreExpensesAtHome
import com.solbebex.expensetracker.shared.util.dnt.Response
import daterange.DateRange
import kotlinx.coroutines.CoroutineScope

// Home's "show more expenses" (HomeTabRoutes.ShowMoreExpensesAtHome): DaySwitchScreen, moved out of
// ExpenseUtils.kt (not built yet), and the pieces it calls, which stand nowhere else.

/**
 * The ShowMoreExpensesAtHome route's body (RouteGraphLambda kind else names it): the route's day
 * switch on DaySwitchScreen. The main view model stands for DaySwitchScreen's catViewModel too.
 */
@Composable
fun ShowMoreExpensesScreen(
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry,
    userOptions: UserOptions,
    mainViewModel: MainViewModel,
    expenseViewModel: ExpenseViewModel,
) {
    // The day name arrives as a plain string, such as the mode.name that ExpenseSectionHeader's
    // title click puts in the route.
    val daySwitch = navBackStackEntry.toRoute<ShowMoreExpensesAtHome>().daySwitch
    // The same MainViewModel is passed as both catViewModel and mainViewModel, so the expense flow
    // and the options state come from one instance.
    DaySwitchScreen(daySwitch, navController, mainViewModel, mainViewModel, expenseViewModel)
}

@Composable
fun DaySwitchScreen(
    daySwitch: String,
    navController: NavHostController,
    catViewModel: MainViewModel,
    mainViewModel: MainViewModel,
    expenseViewModel: ExpenseViewModel
) {
    // Keyed on Unit, the load runs when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        mainViewModel.loadExpenses()
    }

    // The State object is passed down rather than its value, so the options are read inside
    // DaySwitchContent and changes recompose that scope.
    val uiState = mainViewModel.uiState.collectAsState()

    // Search text uses plain remember and is lost on recreation. The count is saveable, but
    // DaySwitchContent overwrites it after every composition anyway.
    val searchText = remember { mutableStateOf("") }

    // pageIndex holds the number of expenses currently shown, not a page number. DaySwitchContent
    // writes it and the top bar's title reads it.
    val pageIndex = rememberSaveable { mutableIntStateOf(0) }

    val scope = rememberCoroutineScope()

    // One host serves both the Scaffold slot and the delete flow, so the UNDO snackbar of a delete
    // appears on this screen.
    val snackbarHostState = remember { SnackbarHostState() }

    val listState = rememberLazyListState()

    Scaffold(
        topBar = {
            DaySwitchTopBar(
                daySwitch = daySwitch,
                searchText = searchText,
                pageIndex = pageIndex,
                navController = navController
            )
        },
        snackbarHost = {
            ExpenseSnackbarHost(
                snackbarHostState = snackbarHostState,
                catViewModel = catViewModel
            )
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { padVal ->
        DaySwitchContent(
            paddingValues = padVal,
            catViewModel = catViewModel,
            uiState = uiState,
            daySwitch = daySwitch,
            pageIndex = pageIndex,
            listState = listState,
            navController = navController,
            scope = scope,
            snackbarHostState = snackbarHostState,
            expenseViewModel = expenseViewModel,
            searchText = searchText
        )
    }
}

/**
 * The screen's top bar: the title "<day> | <search text> (n)" (DayTitleLambda, ContentLambda case
 * 11) with a back button, then the search field (placeholder "Search").
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DaySwitchTopBar(daySwitch: String, searchText: MutableState<String>, pageIndex: MutableIntState, navController: NavHostController) {
    // The search field sits inside the topBar slot, so the Scaffold's content padding leaves room
    // for both the app bar and the field.
    Column {
        TopAppBar(
            title = { DayTitleLambda(daySwitch, searchText, pageIndex)(currentComposer, 0) },
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            },
        )
        // Each keystroke updates searchText, and DaySwitchContent recomposes and filters again.
        TextField(
            searchText.value, { searchText.value = it }, Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            placeholder = { Text("Search") }, singleLine = true,
        )
    }
}

/** The screen's snackbar host. */
@Composable
fun ExpenseSnackbarHost(snackbarHostState: SnackbarHostState, catViewModel: MainViewModel) {
    // Shows whatever is posted to snackbarHostState, such as the UNDO snackbar after a delete.
    SnackbarHost(snackbarHostState)
}

/**
 * The day's expenses (daySwitch "TODAY", "YESTERDAY", anything else two days ago) of the user's
 * expenses (MainViewModel.expensesFlow), in the expense sort order, narrowed to those whose
 * category or note holds the search text (case ignored); shown as Home shows a day (cards, the
 * day's total). pageIndex takes their count, which the title shows.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DaySwitchContent(
    paddingValues: PaddingValues,
    catViewModel: MainViewModel,
    uiState: State<UserOptions>,
    daySwitch: String,
    pageIndex: MutableIntState,
    listState: LazyListState,
    navController: NavHostController,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    expenseViewModel: ExpenseViewModel,
    searchText: MutableState<String>,
) {
    // Until the flow holds a Response.Success, the list below is empty.
    val response by catViewModel.expensesFlow.collectAsState()
    val options = uiState.value
    // The unchecked cast takes the data as Expense items. A non-Success response or a null or
    // mismatched payload gives an empty list, and the header then shows no count.
    val all = ((response as? Response.Success<*>)?.data as? List<Expense>).orEmpty()
    // This when has no else, so it must cover every ExpenseDeleteLaunch value. Adding a value
    // means adding a branch.
    val sorted = when (options.sortOrderPrefs.expense) {
        ExpenseDeleteLaunch.DSC_DATE_ADDED -> all.sortedByDescending { it.createdAt }
        ExpenseDeleteLaunch.ASC_DATE_ADDED -> all.sortedBy { it.createdAt }
    }
    // Any string other than "TODAY" or "YESTERDAY", including an unexpected one, shows two days
    // ago.
    val (range, mode) = when (daySwitch) {
        "TODAY" -> DateRange.Today to ExpenseSectionMode.TODAY
        "YESTERDAY" -> DateRange.Yesterday to ExpenseSectionMode.YESTERDAY
        else -> DateRange.TwoDaysAgo to ExpenseSectionMode.TWO_DAYS_AGO
    }
    val query = searchText.value
    // formatDateRange keeps input order, so the sort above survives. An empty query matches
    // everything, because contains("") is true. For example, 5 expenses today with search "food"
    // matching the category of 2 gives 2 shown.
    val shown = ArrayList(formatDateRange(sorted, range).filter {
        it.wallet.category.contains(query, ignoreCase = true) || it.wallet.note.contains(query, ignoreCase = true)
    })
    // The count is written after the composition is applied, never during it. The title then
    // recomposes, e.g. from 5 to 2.
    SideEffect { pageIndex.intValue = shown.size }
    LazyColumn(state = listState, contentPadding = paddingValues) {
        // showMore is left false here, so the day title is not clickable and cannot open this same
        // screen again.
        ExpenseSectionHeader(this, shown, mode, options, navController, scope, snackbarHostState, expenseViewModel)
    }
}
