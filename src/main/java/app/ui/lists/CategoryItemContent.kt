/*
 * Renders one row of the category list. invoke picks the category at the lazy-list index and hands
 * it, with the shared state and view models, to BundleMissingKey.CategoryItem. The class keeps no
 * state of its own, and CategoryLazyColumn creates one for each item.
 */
package app.ui.lists

import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import androidx.navigation.NavHostController as NavigationController
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope

/** Item content: renders the category at the given index. */
public class CategoryItemContent(
	private val categories: List<Category>,
	private val content: (Category) -> Unit,
	private val scope: CoroutineScope,
	private val style: SnackbarHostState,
	private val selectedDate: NavigationController,
	private val onSelect0: UserOptions,
	private val items: List<Expense>,
	private val colors: CategoryViewModel,
	private val labels: ExpenseViewModel,
	private val callbacks: MainViewModel
) {
	@Composable
	operator fun invoke(
		lazyItemScope: LazyItemScope,
		index: Int
	) {
		// The index must lie within categories; CategoryLazyColumn only passes indexes below
		// categories.size.
		val category = categories[index]
		val callbacks1 = callbacks
		BundleMissingKey.CategoryItem(
			category,
			content,
			scope,
			style,
			selectedDate,
			onSelect0,
			items,
			colors,
			labels,
			callbacks1
		)
	}
}
