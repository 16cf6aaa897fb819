package app.helpers

import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import results.CategoryResultType as CategoryAction

// Moved out of AppHelpers.kt (not built yet). The action is the category write's result type.
/**
 * Relies on the declaration order of CategoryAction: ordinals 0, 1 and 2 map to Added, Deleted and
 * Restored, and any later constant throws. Example: ordinal 1 for category "Food" gives Category
 * "Food" Deleted.
 */
fun categoryActionMessage(action: CategoryAction, category: Category): String {
    val prefix = when (action.ordinal) {
        0 -> "Added"
        1 -> "Deleted"
        2 -> "Restored"
        else -> throw NoWhenBranchMatchedException()
    }
    return "Category \"${category.category}\" $prefix"
}
