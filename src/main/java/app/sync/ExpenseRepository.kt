package app.sync

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

/**
 * The user's expenses in Firestore; the writes are AddExpenseAction and UpdateExpenseAction.
 */
class ExpenseRepository {
    /** Removes the expense's entry from "Data". */
    fun deleteExpense(expense: Expense): Task<Void> =
        FirebaseFirestore.getInstance().collection("Data").document(expense.id).delete()
}
