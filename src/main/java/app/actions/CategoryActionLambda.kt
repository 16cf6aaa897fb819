package app.actions

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.billing.CategoryDeletion
import app.billing.CategoryViewModel
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import kotlinx.coroutines.CoroutineScope

/**
 * The add-category dialog's keyboard Done (kind 1) and its Add button: a non-blank title (trimmed)
 * is stored as a category, the title cleared and onSave called (closes the dialog); the write's
 * outcome comes as the snackbar 'Category "X" Added' or its error. A blank title does nothing.
 */
class CategoryActionLambda(
    private val viewModel: CategoryViewModel,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val onSave: () -> Unit,
    private val title: MutableState<String>,
    private val kind: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) = save()

    fun save() {
        val name = title.value.trim()
        if (name.isEmpty()) return
        val category = Category(name)
        viewModel.repository.dispatcherHolder.insert(category, CategoryDeletion(category, scope, snackbarHostState, 2))
        title.value = ""
        onSave()
    }
}
