package app.journal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.billing.MainViewModel
import app.coroutines.MonthlyExpenseList
import app.expense.summary.LabelledSection
import app.expense.util.formatDateRange
import app.prefs.UserOptions
import app.profile.ScrollToTopControl
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.util.dnt.Response

/**
 * The Journal tab's start screen (JournalScreen1): the months of the journal's year
 * (MainViewModel.periodEnd, "This Year" until another is chosen) with their totals, each opening
 * that month (JournalScreen2). The title is "Journal" and the suffix the view model holds
 * (ComposeLambda kind 0); the button that scrolls the list back to the top is PlanLambda's
 * (variant 0: ScrollToTopControl). Nothing shows while the user's expenses load.
 */
@Composable
fun JournalScreen1(navController: NavHostController, userOptions: UserOptions, mainViewModel: MainViewModel) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // The signed-in user's expenses, filtered by the categories (MainViewModel.expensesFlow)
    val expenses = mainViewModel.expensesFlow.collectAsState()
    Scaffold(
        topBar = { LabelledSection("Journal" + mainViewModel.searchQuery.value, navController) },
        floatingActionButton = { ScrollToTopControl(scrollState, scope) },
        containerColor = MaterialTheme.colorScheme.surface
    ) { contentPadding ->
        Box(Modifier.padding(contentPadding)) {
            val response = expenses.value
            if (response is Response.Success) {
                @Suppress("UNCHECKED_CAST")
                val yearExpenses = formatDateRange(response.data as List<Expense>, mainViewModel.periodEnd.value.timePeriod)
                MonthlyExpenseList(yearExpenses, userOptions, navController, mainViewModel, scrollState)
            }
        }
    }
}
