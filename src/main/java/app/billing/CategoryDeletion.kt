package app.billing

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.helpers.categoryActionMessage
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import expensetracker.ui.util.Snackbars
import kotlinx.coroutines.CoroutineScope
import results.CategoryResult
import results.ErrorResult

/**
 * The callback of a category write (TaskCompleteListener): kind 0 for the delete, which reports
 * only failures (its own snackbar offers the undo), kind 1 for the restore, kind 2 for the add. A
 * finished restore or add is told as 'Category "X" Restored' / 'Added', a failure by its message.
 */
class CategoryDeletion(
    private val category: Category,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        val message = when (result) {
            is CategoryResult -> categoryActionMessage(result.type, category)
            is ErrorResult -> result.message
            else -> return
        }
        Snackbars.showSnackbar(scope, snackbarHostState, message, SnackbarDuration.Short)
    }
}
