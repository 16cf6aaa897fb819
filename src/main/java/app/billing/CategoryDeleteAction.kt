package app.billing

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import app.helpers.categoryActionMessage
import results.CategoryResultType
import app.snackbar.showSnackbarWithUndo
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CategoryDeleteAction(
    private val viewModel: CategoryViewModel,
    private val category: Category,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {
        // Kept on the view model as the selected category; the snackbar after the 200 ms pause
        // uses the category given to this action.
        viewModel.selectedCategory = category
        delay(200)
        viewModel.repository.dispatcherHolder.deleteByName(
            category.category,
            CategoryDeletion(category, scope, snackbarHostState, 0)
        )

        // Undo restores the category this action deleted.
        showSnackbarWithUndo(
            scope = scope,
            snackbarHostState = snackbarHostState,
            message = categoryActionMessage(
                CategoryResultType.DELETED,
                category
            ),
            onUndo = {
                viewModel.viewModelScope.launch {
                    // Undo writes the captured category back by name through the update path.
                    CategoryUpdateAction(viewModel, category, scope, snackbarHostState)()
                }
            }
        )
    }
}
