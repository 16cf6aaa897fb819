package app.billing

import androidx.compose.material3.SnackbarHostState
import app.helpers.buildExpenseMessage
import app.prefs.UserOptions
import results.ExpenseResultType
import app.snackbar.showSnackbarWithUndo
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ExpenseDeleteWithUndoAction(private val scope: CoroutineScope, private val options: UserOptions, private val snackbarHostState: SnackbarHostState, private val expense: Expense, private val viewModel: ExpenseViewModel) {

    suspend operator fun invoke() {
        // Kept on the view model as the current expense; the snackbar after the 200 ms pause
        // uses the expense given to this action.
        viewModel.expense = expense
        delay(200)
        viewModel.repository.dispatcherHolder.deleteExpense(expense)
        // Undo restores the expense this action deleted.
        showSnackbarWithUndo(
            scope = scope,
            snackbarHostState = snackbarHostState,
            message = buildExpenseMessage(
                expenseResultType = ExpenseResultType.DELETED,
                expense = expense,
                options = options
            ),
            onUndo = {
                viewModel.undoDeleteExpense(
                    expense,
                    options,
                    scope,
                    snackbarHostState
                )
            }
        )
    }
}
