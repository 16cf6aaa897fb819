package month

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.billing.MainViewModel
import app.expense.summary.CollapsingTopBar
import app.journal.NavigateToStatsAction
import app.journal.ScreenStateUpdater
import app.prefs.ChartMode as SortOrder
import app.prefs.UserOptions
import app.profile.ConditionalCloseButton
import app.profile.EmptyStateMessage
import app.profile.EmptyStateType
import app.ui.lists.DateGridContent
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.util.dnt.Response
import dates.monthName
import java.time.LocalDate
import stats.totalAmount

/**
 * The Journal month screen's top bar (MonthScreen), as JournalSummaryLambda variant 0 draws it:
 * "Journal" with the view model's title suffix, the button to the month's statistics
 * (NavigateToStatsAction, rebuilt when the month changes) and the info button, which opens the
 * month's panel (ScreenStateUpdater kind 1 writes true into showMenu).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonthTopBar(
    mainViewModel: MainViewModel,
    navController: NavHostController,
    month: Int,
    year: Int,
    scrollBehavior: TopAppBarScrollBehavior,
    showMenu: MutableState<Boolean>,
    selectedTab: MutableIntState
) {
    val onStatsClick = remember(navController, year, month) { NavigateToStatsAction(navController, year, month) }
    val onInfoClick = remember { ScreenStateUpdater(showMenu, 1) }
    CollapsingTopBar(
        "Journal" + mainViewModel.searchQuery.value, navController,
        { onStatsClick.invoke() }, { onInfoClick.invoke() }, selectedTab.intValue, scrollBehavior
    )
}

/**
 * The Journal month screen's body, as ScaffoldContent mode 0 lays it out: the close button while
 * the month's panel is open (ScreenStateUpdater kind 0 writes false), then the month's days once
 * the expenses have loaded.
 */
@Composable
fun MonthContent(
    padding: PaddingValues,
    settings: UserOptions,
    showMenu: MutableState<Boolean>,
    monthExpenses: State<Response<List<Expense>>>,
    year: Int,
    month: Int,
    gridState: LazyGridState,
    navController: NavHostController,
    selectedTab: MutableIntState
) {
    val onClose = remember { ScreenStateUpdater(showMenu, 0) }
    Column(Modifier.padding(padding), horizontalAlignment = Alignment.CenterHorizontally) {
        ConditionalCloseButton({ onClose.invoke() }, showMenu.value)
        val response = monthExpenses.value
        if (response is Response.Success) {
            MonthDays(response.data, month, settings, gridState, navController)
        }
    }
}

/**
 * The month's days (the grid ScaffoldContent mode 0 hands to DataListContent): one card per day
 * that has expenses (DateGridContent), ordered by the day sort order of the settings; a card's
 * colour is its day's share of the month's total. A month without expenses shows the empty list.
 */
@Composable
fun MonthDays(
    expenses: List<Expense>,
    month: Int,
    settings: UserOptions,
    gridState: LazyGridState,
    navController: NavHostController
) {
    if (expenses.isEmpty()) {
        EmptyStateMessage(EmptyStateType.EMPTY_LIST, option = settings)
        return
    }
    val byDay = remember(expenses, settings.sortOrderPrefs.day) {
        val grouped = expenses.groupBy { it.toLocalDate() }
        val days = when (settings.sortOrderPrefs.day) {
            SortOrder.ASC -> grouped.keys.sorted()
            SortOrder.DSC -> grouped.keys.sortedDescending()
        }
        LinkedHashMap<LocalDate, List<Any?>>().apply { days.forEach { put(it, grouped.getValue(it)) } }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = gridState,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = DateGridContent(byDay.keys.toList(), byDay, totalAmount(expenses), navController, monthName(month), settings)
    )
}
