/*
 * Writes a category back through the repository's flowRepository, matched by its own name, with a
 * CategoryDeletion built with 1. CategoryDeleteAction's undo snackbar runs this to restore what it
 * deleted.
 */
package app.billing

import androidx.compose.material3.SnackbarHostState
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import kotlinx.coroutines.CoroutineScope

class CategoryUpdateAction(
    private val viewModel: CategoryViewModel,
    private val category: Category,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {
        viewModel.repository.flowRepository.updateByName(
            category.category,
            category,
            CategoryDeletion(category, scope, snackbarHostState, 1)
        )
    }
}
