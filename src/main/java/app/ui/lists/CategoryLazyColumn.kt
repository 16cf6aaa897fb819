/*
 * Supplies the items of a category LazyColumn, one per category. Each item is drawn by a new
 * CategoryItemContent that receives the same lists, callback, view models, snackbar host and
 * navigation controller, and is called with the item's index.
 */
package app.ui.lists

import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.lazy.LazyListScope
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import androidx.navigation.NavHostController as NavigationController
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope

/** LazyColumn content: one [CategoryItemContent] item per category. */
public class CategoryLazyColumn(
	private val categories: List<Category>,
	private val content1: (Category) -> Unit,
	private val scope: CoroutineScope,
	private val style1: SnackbarHostState,
	private val selectedDate: NavigationController,
	private val onSelect1: UserOptions,
	private val items: List<Expense>,
	private val colors: CategoryViewModel,
	private val labels: ExpenseViewModel,
	private val callbacks: MainViewModel
) :
	(LazyListScope) -> Unit {
	override fun invoke(lazyListScope: LazyListScope) {
		// Keys are the category strings, so item state follows a category when the list reorders.
		// Compose requires keys to be unique, so two categories with the same category value are
		// not allowed. Every item has contentType null, so any item slot can be reused for any
		// other.
		lazyListScope.items(
			count = categories.size,
			key = { index -> categories[index].category },
			contentType = { null },
			itemContent = { index -> CategoryItemContent(
				categories,
				content1,
				scope,
				style1,
				selectedDate,
				onSelect1,
				items,
				colors,
				labels,
				callbacks
			).invoke(this, index) }
		)
	}
}
