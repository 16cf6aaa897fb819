/*
 * Loads one month through MainViewModel when the screen enters composition, then narrows its
 * expenses to a single day and sorts them by the settings' expense order. Each expense is drawn as
 * a card in a LazyColumn, with its own menu and date-picker flags and its share of the day's
 * total.
 */
package app.journal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.expense.summary.NavigationIconButton
import app.prefs.ExpenseDeleteLaunch as ExpenseOrder
import app.prefs.UserOptions
import app.profile.EmptyStateMessage
import app.profile.EmptyStateType
import app.ui.expense.ExpenseCardContent
import com.solbebex.expensetracker.shared.util.dnt.Response
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * One day of the journal (JournalScreen3): the day's expenses of the month MainViewModel loads
 * (loadMonth, as the month screen), filtered by month and day and ordered by the expense sort
 * order as AppHelpers.ExpensesForDay does, one expense card each (ExpenseCardContent, as on
 * Home); a day without expenses shows the empty list. The title is the date ("MMM d, yyyy").
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JournalScreen3(
    year: Int,
    month: Int,
    day: Int,
    navController: NavHostController,
    settings: UserOptions,
    mainViewModel: MainViewModel,
    expenseViewModel: ExpenseViewModel
) {
    // Keyed on Unit, so the load runs only once when the screen enters composition; new year or
    // month arguments within the same composition do not trigger another load.
    LaunchedEffect(Unit) { mainViewModel.loadMonth(month, year) }
    val monthExpenses = mainViewModel.monthExpenses.collectAsState()
    // LocalDate.of throws for a day the month does not have. The English locale keeps the
    // abbreviated month name the same whatever the device language is.
    val title = LocalDate.of(year, month, day).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH))
    Scaffold(
        topBar = { TopAppBar(title = { Text(title) }, navigationIcon = { NavigationIconButton(navController) }) },
        containerColor = MaterialTheme.colorScheme.surface
    ) { padding ->
        val response = monthExpenses.value
        // While the month is loading or after an error, the body stays empty.
        if (response is Response.Success) {
            // Only the month and day are compared here; the year is not checked.
            val dayExpenses = response.data.filter { it.dateAdded.month == month && it.dateAdded.day == day }
            // the expense sort order of the settings (SortOrderComparator kinds 22/23: by createdAt)
            val expenses = when (settings.sortOrderPrefs.expense) {
                // sortedBy is stable, so expenses with equal createdAt keep their filtered order.
                ExpenseOrder.ASC_DATE_ADDED -> dayExpenses.sortedBy { it.createdAt }
                ExpenseOrder.DSC_DATE_ADDED -> dayExpenses.sortedByDescending { it.createdAt }
            }
            // The empty message is drawn without the scaffold padding.
            if (expenses.isEmpty()) {
                EmptyStateMessage(EmptyStateType.EMPTY_LIST, option = settings)
            } else {
                // The sum of the day's amounts, which is the base of each card's share.
                val total = expenses.sumOf { it.wallet.amount }
                LazyColumn(contentPadding = padding) {
                    items(expenses) { expense ->
                        val showMenu = remember { mutableStateOf(false) }
                        // items is given no key, so each card's remembered flags belong to its
                        // position in the list, not to the expense.
                        val showDatePicker = remember { mutableStateOf(false) }
                        AnimatedVisibility(visible = true, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
                            // The share is amount * 100 / total: for example, 30 of a total of 120
                            // gives 25. A total of zero or less gives 0, which also avoids
                            // dividing by zero.
                            ExpenseCardContent(
                                expense, navController, settings, {}, false, expenseViewModel, expenses.size,
                                if (total > 0) expense.wallet.amount * 100 / total else 0, showMenu, showDatePicker
                            )
                        }
                    }
                }
            }
        }
    }
}
