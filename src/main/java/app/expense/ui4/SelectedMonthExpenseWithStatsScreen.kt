package app.expense.ui4

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.billing.MainViewModel
import app.expense.summary.NavigationIconButton
import app.journal.ExpenseChartContent
import app.prefs.UserOptions
import app.profile.LoadingIndicator
import com.solbebex.expensetracker.shared.util.dnt.Response
import dates.monthName

/**
 * A month of the journal with its statistics (SelectedMonthExpenseWithStatsAtJournalTab;
 * RouteComposableLambda variant 2 calls it as ExpenseComposables.SelectedMonthExpenseWithStatsScreen,
 * year first): the month MainViewModel loads (loadMonth, as the month screen) under its name and
 * year, drawn by the statistics body per day (ExpenseChartContent kind 1: total, average, line
 * chart, categories), as the Statistics tab draws its period.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectedMonthExpenseWithStatsScreen(
    year: Int,
    month: Int,
    navController: NavHostController,
    userOptions: UserOptions,
    mainViewModel: MainViewModel
) {
    LaunchedEffect(Unit) { mainViewModel.loadMonth(month, year) }
    val response = mainViewModel.monthExpenses.collectAsState()
    val scrollState = rememberScrollState()
    val chartContent = remember(scrollState, userOptions) {
        ExpenseChartContent(scrollState, userOptions, userOptions.sortOrderPrefs.category, 1)
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text("${monthName(month)} $year") }, navigationIcon = { NavigationIconButton(navController) }) },
        containerColor = MaterialTheme.colorScheme.surface
    ) { padding ->
        AnimatedContent(response.value, Modifier.fillMaxSize().padding(padding), label = "animated_content") { state ->
            if (state is Response.Success) chartContent(this, state.data) else LoadingIndicator()
        }
    }
}
