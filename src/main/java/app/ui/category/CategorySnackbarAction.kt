/*
 * Deletes a category on demand: when invoked, and only while margin.value is false, it calls
 * deleteCategory on selectedPeriod with categoryId, the viewModel scope and the loading snackbar
 * host.
 */
package app.ui.category

import app.billing.CategoryViewModel
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the category through the view model unless the given flag is set.
 */
class CategorySnackbarAction(
    val selectedPeriod: CategoryViewModel,
    val categoryId: Category,
    val viewModel: CoroutineScope,
    val loading: SnackbarHostState,
    val margin: MutableState<Boolean>
)
{
    suspend operator fun invoke(): Unit
    {
        // The flag is read when invoke runs, not when the object is built.
        if (!margin.value)
        {
            selectedPeriod.deleteCategory(
                category = categoryId,
                scope = viewModel,
                snackbarHostState = loading,
            )
        }
    }
}
