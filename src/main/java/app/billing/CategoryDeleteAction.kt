package app.billing

import androidx.compose.material3.SnackbarHostState as k4_2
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
    private val snackbarHostState: k4_2
) {
    suspend operator fun invoke() {
        // Set before the pause so that the snackbar below reads it. Any change made during the 200
        // ms delay is what gets shown.
        viewModel.selectedCategory = category
        delay(200)
        viewModel.repository.dispatcherHolder.deleteByName(
            category.category,
            CategoryDeletion(category, scope, snackbarHostState, 0)
        )

        // If selectedCategory was cleared meanwhile, neither a snackbar nor an undo is offered.
        viewModel.selectedCategory?.let { selected ->
            showSnackbarWithUndo(
                scope = scope,
                snackbarHostState = snackbarHostState,
                message = categoryActionMessage(
                    CategoryResultType.DELETED,
                    selected
                ),
                onUndo = {
                    viewModel.viewModelScope.launch {
                        // Undo writes the captured category back by name through the update path.
                        CategoryUpdateAction(viewModel, selected, scope, snackbarHostState)()
                    }
                }
            )
        }
    }
}
