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
        // Kept on the view model so that the snackbar after the 200 ms pause shows whichever
        // expense is set at that point.
        viewModel.expense = expense
        delay(200)
        viewModel.repository.dispatcherHolder.deleteExpense(expense)
        // A null expense here skips the snackbar. Undo restores the expense captured at this
        // point.
        viewModel.expense?.let {
            showSnackbarWithUndo(
                scope = scope,
                snackbarHostState = snackbarHostState,
                message = buildExpenseMessage(
                    expenseResultType = ExpenseResultType.DELETED,
                    expense = it,
                    options = options
                ),
                onUndo = {
                    viewModel.undoDeleteExpense(
                        it,
                        options,
                        scope,
                        snackbarHostState
                    )
                }
            )
        }
    }
}
