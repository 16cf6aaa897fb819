package app.sync

import app.billing.ErrorCallback
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category

/**
 * The user's categories in Firestore; CategoryLoadListener seeds the defaults. Each category is
 * stored under its lowercased name (as the seeding does), so adding a name again, in any case,
 * overwrites that entry instead of making a second one.
 */
class CategoryRepository {
    private fun document(name: String) = FirebaseFirestore.getInstance().collection("Category").document(name.lowercase())

    /** Stores a new category; the callback hears CategoryResult(ADDED) or the error. */
    fun insert(category: Category, onResult: ErrorCallback) {
        document(category.category).set(category).addOnCompleteListener(TaskCompleteListener(onResult, 0))
    }

    /** Removes the category stored under name; the callback hears only a failure. */
    fun deleteByName(name: String, onResult: ErrorCallback) {
        document(name).delete().addOnCompleteListener(TaskCompleteListener(onResult, 1))
    }

    /** Writes category under name (the undo of a delete); the callback hears RESTORED or the error. */
    fun updateByName(name: String, category: Category, onResult: ErrorCallback) {
        document(name).set(category).addOnCompleteListener(TaskCompleteListener(onResult, 2))
    }
}
