/*
 * Adapts a loaded result pair into the expense-by-category list.
 */
package app.expense.ui

import app.billing.ExpenseViewModel
import app.prefs.UserOptions
import app.ui.util.ExpenseListByCategory
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope

/**
 * Only the pair's second element, the expense list, is read; the first element is typed as a star
 * projection and ignored. All other parameters are passed through unchanged.
 */
fun ExpenseLoadLambda(
    title: String,
    selection: Int,
    page: Int,
    options: UserOptions,
    navController: NavHostController,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    viewModel: ExpenseViewModel
): @Composable AnimatedContentScope.(Pair<*, List<Expense>>) -> Unit = { result ->
    ExpenseListByCategory(result.second, title, selection, page, options, navController, scope, snackbarHostState, viewModel)
}
