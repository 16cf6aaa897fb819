/*
 * Writes a new expense document to the Firestore "Data" collection under the given id and reports
 * the outcome through a callback.
 */
package app.sync

import com.google.firebase.firestore.FirebaseFirestore
import app.billing.ResultCallback
import app.helpers.threeYearsFromNow
import com.google.firebase.Timestamp
import com.google.android.gms.tasks.Task
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import java.util.Date

internal class AddExpenseAction(
    private val expenseId: String, private val expense: Expense,
    private val walletId: String, private val onResult: ResultCallback
) {
    /**
     * The saved copy gets the given id and wallet id, createdAt set to now, and expireAt from
     * threeYearsFromNow(). Listener code 3 makes success report ADDED and failure report the error
     * message.
     */
    operator fun invoke(): Task<Void> {
        return FirebaseFirestore.getInstance().collection("Data")
            .document(expenseId).set(
                expense.copy(
                    id = expenseId, wallet = expense.wallet.copy(id = walletId),
                    createdAt = Timestamp(Date()), expireAt = threeYearsFromNow()
                )
            ).addOnCompleteListener(
                TaskCompleteListener(onResult, 3)
            )
    }
}
