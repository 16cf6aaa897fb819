/*
 * Holds the category use cases and the selected category, and starts deletes on the view model's
 * own coroutine scope. The Category overload of deleteCategory hands the work to
 * CategoryDeleteAction, which sets selectedCategory, deletes by name through the repository and
 * offers an undo that runs CategoryUpdateAction.
 */
package app.billing

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.CategoryUseCases
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CategoryViewModel(
    private val context: Context,
    val repository: CategoryUseCases
) : ViewModel() {


    /**
     * Starts null; CategoryDeleteAction sets it before its pause.
     */
    var selectedCategory: Category? = null

    fun deleteCategory(category: String,
                       scope: CoroutineScope,
                       snackbarHostState: SnackbarHostState,
                       onDismiss: ()-> Unit,
                       onUndo: (()-> Unit)?) {
        viewModelScope.launch {
        }
    }

    /** The card's delete (CategorySnackbarAction): CategoryDeleteAction, with its undo snackbar. */
    fun deleteCategory(category: Category, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        viewModelScope.launch { CategoryDeleteAction(this@CategoryViewModel, category, scope, snackbarHostState)() }
    }
}
