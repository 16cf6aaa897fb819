/*
 * A navigation helper that opens the CategoryScreen2 route for a category.
 */
package app.ui.category

import androidx.navigation.NavHostController
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen2

/** Opens the category's expenses by day (CategoryScreen2). */
fun NavHostController.navigateToCategory(category: Category) {
    // Only the category's name string goes into the route.
    navigate(CategoryScreen2(category.category))
}
