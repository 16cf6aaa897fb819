/*
 * Handles the result of a Firestore category query in one of two modes chosen by type. With type 0
 * it only logs a failure's message. With any other type, a successful query has every returned
 * document converted to a Category. If there are none, each default category is written to the
 * "Category" collection. A failed query is ignored in this mode.
 */
package app.sync

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import java.util.ArrayList

internal class CategoryLoadListener(private val type: Int) :
    OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        when (type) {
            0 -> {
                // A successful query with type 0 does nothing, and a failure with no localized
                // message is also silent.
                if (!task.isSuccessful) {
                    task.exception?.localizedMessage?.let {
                        Log.e("CategoryLoadListener", it)
                    }
                }
            }

            else -> {
                if (task.isSuccessful) {
                    // Any code other than 0 needs a result of type QuerySnapshot, or this cast throws.
                    val result = task.result as QuerySnapshot
                    val list = ArrayList<Category>()
                    // Iterating a QuerySnapshot visits each returned document once, so the list
                    // size equals the number of stored categories.
                    for (snapshot in result) {
                        val category = snapshot.toObject(
                            Category::class.java
                        )
                        list.add(category)
                    }
                    // No stored categories yet: seed the defaults
                    if (list.isEmpty()) {
                        for (category in Category.defaultCategories) {
                            // Each default is stored under its lowercased name as the document id.
                            // Running the seed again therefore overwrites the same documents
                            // instead of adding duplicates.
                            FirebaseFirestore.getInstance().collection("Category").document(
                                category.category.lowercase()
                            ).set(category)
                        }
                    }
                }
            }
        }
    }
}
