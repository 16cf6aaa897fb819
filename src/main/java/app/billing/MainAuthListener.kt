package app.billing

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.util.dnt.Response

/**
 * MainViewModel's auth-state listener (kind 0 is the only kind). While a user is signed in, the
 * expenses (collection "Data", written by AddExpenseAction) and the categories (collection
 * "Category", seeded by CategoryLoadListener) are listened to with the view model's
 * requestOptions, and every snapshot goes to _expensesState / _categoriesState as Success(list).
 * On sign-out the listening stops and both go back to Loading.
 */
class MainAuthListener(
    private val viewModel: MainViewModel,
    kind: Int
) : FirebaseAuth.AuthStateListener {

    private var registrations: List<ListenerRegistration> = emptyList()
    private var uid: String? = null

    override fun onAuthStateChanged(auth: FirebaseAuth) {
        val user = auth.currentUser
        // The state is told again on every sign-in or sign-out; the same user keeps listening.
        if (user != null && user.uid == uid) return
        registrations.forEach { it.remove() }
        registrations = emptyList()
        uid = user?.uid
        if (user == null) {
            viewModel._expensesState.value = Response.Loading
            viewModel._categoriesState.value = Response.Loading
            return
        }
        val firestore = FirebaseFirestore.getInstance()
        registrations = listOf(
            firestore.collection("Data").addSnapshotListener(viewModel.requestOptions) { snapshot, error ->
                viewModel._expensesState.value = if (snapshot != null) {
                    Response.Success(snapshot.map { it.toObject(Expense::class.java) })
                } else {
                    Response.Error(error!!)
                }
            },
            firestore.collection("Category").addSnapshotListener(viewModel.requestOptions) { snapshot, error ->
                viewModel._categoriesState.value = if (snapshot != null) {
                    Response.Success(snapshot.map { it.toObject(Category::class.java) })
                } else {
                    Response.Error(error!!)
                }
            }
        )
    }

    /** Stops listening to the user's collections (the view model is cleared). */
    fun stop() {
        registrations.forEach { it.remove() }
        registrations = emptyList()
    }
}
