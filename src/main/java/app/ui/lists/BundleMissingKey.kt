package app.ui.lists

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import androidx.navigation.NavHostController
import app.prefs.UserOptions
import app.ui.category.CategoryAnimatedContent
import app.ui.category.CategorySnackbarAction
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope

/** Holder of the category list's item under the name CategoryItemContent calls. */
object BundleMissingKey {

    /**
     * One category card. expenses are the last 30 days' expenses of all categories; the card gets
     * this category's share of them, its amount, and its share in percent of the total (0 when
     * there is nothing at all, since 0/0 would give NaN). The "Last 30 Days:" row follows the
     * Category-tab setting, the recent expense list shows when the category has expenses. The
     * actions (delete, cancel) open from the header. Delete hides the card and, once it is
     * hidden, CategorySnackbarAction deletes the category (snackbar with UNDO).
     */
    @Composable
    fun CategoryItem(
        category: Category,
        onAddExpense: (Category) -> Unit,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        navController: NavHostController,
        userOptions: UserOptions,
        expenses: List<Expense>,
        categoryViewModel: CategoryViewModel,
        expenseViewModel: ExpenseViewModel,
        mainViewModel: MainViewModel
    ) {
        val transactions = expenses.filter { it.wallet.category == category.category }
        val amount = transactions.sumOf { it.wallet.amount }
        val total = expenses.sumOf { it.wallet.amount }
        val progress = if (total == 0) 0f else amount * 100f / total
        val actionsShown = remember { mutableStateOf(false) }
        val deleteRequested = remember { mutableStateOf(false) }
        val visible = remember { mutableStateOf(true) }
        LaunchedEffect(deleteRequested.value) {
            visible.value = !deleteRequested.value
            CategorySnackbarAction(categoryViewModel, category, scope, snackbarHostState, visible)()
        }
        AnimatedVisibility(visible = visible.value, modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
            CategoryAnimatedContent(
                transactions = transactions,
                navigationController = navController,
                category = category,
                expandedCategoryId = userOptions.showLast30DaysExpensesAtCategoryTab,
                progress = progress,
                selectedCategoryId = onAddExpense,
                selectedPeriod = userOptions,
                settingsViewModel = expenseViewModel,
                viewModel = mainViewModel,
                selectedSortOrder = amount,
                navController = transactions.isNotEmpty(),
                selectedCategories = actionsShown,
                settings = deleteRequested
            ).invoke(this)
        }
    }
}
