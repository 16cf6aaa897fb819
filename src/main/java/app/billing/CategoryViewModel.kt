package app.billing

import Y.k4_2
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.CategoryRepository
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CategoryViewModel(
    private val context: Context,
    val repository: CategoryRepository
) : ViewModel() {


    /**
     * CategoryDeleteAction sets this before its delay and reads it afterwards to build the
     * snackbar. Null means no snackbar is shown.
     */
    var selectedCategory: Category? = null

    fun deleteCategory(category: String,
                       scope: CoroutineScope,
                       snackbarHostState: k4_2,
                       onDismiss: ()-> Unit,
                       onUndo: (()-> Unit)?) {
        viewModelScope.launch {
        }
    }

}
