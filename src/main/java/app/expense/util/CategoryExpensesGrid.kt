package app.expense.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.prefs.UserOptions
import app.profile.EmptyStateMessage as EmptyState
import app.profile.EmptyStateType
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import grouping.GroupedExpenses
import java.time.LocalDate

// Moved out of ExpenseUtils.kt (not built yet): the Category tab's days of one category
// (CategoryScreen2). Its callers name it CategoryExpenseGrid and pass the settings (UserOptions),
// whose day sort order (ASC, DSC) orders the days.
@Composable
fun CategoryExpensesGrid(
    expenseList: List<Expense>,
    categoryName: String,
    onDaySizeChange: (Int) -> Unit,
    options: UserOptions,
    lazyGridState: LazyGridState,
    navController: NavHostController
) {
    // The grouping is recomputed when expenseList, categoryName or the day sort order changes.
    // LinkedHashMap keeps the first-seen order of dates, and sorting is applied to a separate list
    // of dates.
    val sortOrder = options.sortOrderPrefs.day
    val groupedExpenses = remember(expenseList, categoryName, sortOrder) {
        val categoryExpenses = expenseList.filter { it.wallet.category == categoryName }
        val expensesByDate = categoryExpenses.groupByTo(LinkedHashMap()) { it.toLocalDate() }
        val dates = expensesByDate.keys.toList()
        val sortedDates = when (sortOrder.ordinal) {
            0 -> dates.sortedWith(naturalOrder<LocalDate>())
            1 -> dates.sortedWith(reverseOrder<LocalDate>())
            else -> throw NoWhenBranchMatchedException()
        }
        GroupedExpenses(categoryExpenses.sumOf { it.wallet.amount }, expensesByDate, sortedDates)
    }

    val dates = groupedExpenses.dates
    onDaySizeChange(dates.size)
    if (dates.isNotEmpty()) {
        val expensesByDate = groupedExpenses.expensesByDate
        val total = groupedExpenses.total
        LazyVerticalGrid(
            columns = GridCells.Fixed(if (dates.size == 1) 1 else 2),
            modifier = Modifier.fillMaxSize(),
            state = lazyGridState,
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(dates) { date ->
                DayExpensesCard(
                    date = date,
                    expenses = expensesByDate[date].orEmpty(),
                    total = total,
                    navController = navController,
                    categoryName = categoryName,
                    options = options
                )
            }
        }
    } else {
        EmptyState(type = EmptyStateType.EMPTY_LIST, option = options)
    }
}
