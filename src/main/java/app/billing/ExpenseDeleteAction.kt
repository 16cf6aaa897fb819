/*
 * Validates an expense and, if valid, calls onDismiss and then runs ExpenseDeleteTask on the IO
 * dispatcher against the repository's expense state, reporting through an ExpenseDeleteLaunch
 * built with 0. An invalid expense only gets the validation error shown through the snackbar host
 * and resources; nothing is dismissed or deleted.
 */
package app.billing

import O0.a1_2
import Y.k4_2
import app.expenses.ExpenseDeleteTask
import app.helpers.AppHelpers
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExpenseDeleteAction(
    private val viewModel: ExpenseViewModel,
    private val expense: Expense,
    private val options: UserOptions,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val snackbarHostState: k4_2,
    private val resources: a1_2
) {
    suspend operator fun invoke() {
        val state = viewModel.repository.expenseState

        if (!AppHelpers.isValidExpense(expense)) {
            AppHelpers.showExpenseValidationError(
                expense,
                scope,
                snackbarHostState,
                resources
            )
            return
        }

        onDismiss()

        // invoke suspends until the task returns, since withContext waits for its block.
        withContext(Dispatchers.IO) {
            ExpenseDeleteTask(
                expenseState = state,
                expense = expense,
                options = options,
                onResult = ExpenseDeleteLaunch(
                    expense,
                    options,
                    viewModel,
                    0
                )
            )()
        }
    }
}
