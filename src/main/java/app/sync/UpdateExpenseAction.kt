/*
 * Overwrites an expense document in the Firestore "Data" collection by id and reports the outcome
 * through a callback.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestore
import app.billing.ResultCallback
import app.helpers.threeYearsFromNow
import com.google.firebase.Timestamp
import com.google.android.gms.tasks.Task
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import java.util.Date

internal class UpdateExpenseAction(
    private val expenseId: String, private val expense: Expense,
    private val walletId: String, private val onResult: ResultCallback
) {
    operator fun invoke(): Task<Void> {
        // The stored copy keeps the expense's own id and createdAt but takes the given wallet id
        // and a fresh expireAt. The document key is expenseId, and code 5 makes success report
        // UPDATED.
        return FirebaseFirestore.getInstance().collection("Data")
            .document(expenseId).set(
                expense.copy(
                    createdAt = expense.createdAt, wallet = expense.wallet.copy(id = walletId),
                    expireAt = threeYearsFromNow()
                )
            ).addOnCompleteListener(TaskCompleteListener(onResult, 5))
    }
}
