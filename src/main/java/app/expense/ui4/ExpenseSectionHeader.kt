package app.expense.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.billing.ExpenseDeleteWithUndoAction
import app.billing.ExpenseViewModel
import app.expense.section.ExpenseSectionMode
import app.prefs.UserOptions
import app.ui.expense.ExpenseCardContent
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope

/**
 * Adds one day's section to the Home list: a title ("Today", "Yesterday" or "Two Days Ago", with
 * the count when there are expenses), an expense card per expense (ExpenseCardContent: amount,
 * edit and delete chips, category with its share of the day's total, note and how long ago it was
 * added) and, for a non-empty day, the day's "Total Amount" row. The card's menu holds the delete
 * and cancel buttons; the delete press removes the expense with an UNDO snackbar. With showMore
 * (Home), the title opens the day in "show more expenses".
 */
fun ExpenseSectionHeader(
    lazyListScope: LazyListScope,
    expenses: ArrayList<Expense>,
    mode: ExpenseSectionMode,
    options: UserOptions,
    navController: NavHostController,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    expenseViewModel: ExpenseViewModel,
    showMore: Boolean = false,
) {
    lazyListScope.item {
        Text(
            mode.title + if (expenses.isNotEmpty()) " (${expenses.size})" else "",
            // On Home, a day's title opens that day in "show more expenses" (ShowMoreExpensesAtHome).
            (if (showMore) Modifier.clickable { navController.navigate(HomeTabRoutes.ShowMoreExpensesAtHome(mode.name)) } else Modifier)
                .padding(start = 12.dp, end = 12.dp, top = 16.dp, bottom = 8.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }
    val total = expenses.sumOf { it.wallet.amount }
    lazyListScope.itemsIndexed(expenses) { _, expense ->
        val showMenu = remember { mutableStateOf(false) }
        val deleteRequested = remember { mutableStateOf(false) }
        // The card's delete button: removed with an UNDO snackbar (ExpenseDeleteWithUndoAction).
        if (deleteRequested.value) {
            LaunchedEffect(expense) {
                ExpenseDeleteWithUndoAction(coroutineScope, options, snackbarHostState, expense, expenseViewModel)()
                deleteRequested.value = false
            }
        }
        AnimatedVisibility(visible = true, modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp)) {
            ExpenseCardContent(
                expense,
                navController,
                options,
                {},
                false,
                expenseViewModel,
                expenses.size,
                if (total > 0) expense.wallet.amount * 100 / total else 0,
                showMenu,
                deleteRequested,
            )
        }
    }
    if (expenses.isNotEmpty()) {
        lazyListScope.item { ExpenseSectionLambda(expenses, options)(this, currentComposer, 0) }
    }
}
