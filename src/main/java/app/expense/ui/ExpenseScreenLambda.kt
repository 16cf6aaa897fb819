package app.expense.ui

import app.expense.util.CategoryExpensesGrid as CategoryExpenseGrid
import app.prefs.UserOptions
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableIntState
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

/**
 * Builds LoadResponse's loaded-content slot; only the pair's second element, the expense list, is
 * used, and the grid's day count is stored into daySize.value.
 */
fun ExpenseScreenLambda(
    title: String,
    uiState: UserOptions,
    gridState: LazyGridState,
    navController: NavHostController,
    daySize: MutableIntState
): @Composable AnimatedContentScope.(Pair<*, List<Expense>>) -> Unit {
    return { result ->
            CategoryExpenseGrid(result.second, title, { daySize.value = it }, uiState, gridState, navController)
        }
}
