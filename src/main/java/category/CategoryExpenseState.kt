/*
 * Holds one category's expenses along with its expanded and enabled flags.
 */
package category

import com.solbebex.expensetracker.shared.core_domain.model.category.Category

class CategoryExpenseState(
    val expenses: List<Any>,
    val category: Category,
    val isExpanded: Boolean,
    val isEnabled: Boolean,
)
