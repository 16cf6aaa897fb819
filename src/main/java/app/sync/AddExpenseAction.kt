package app.sync

import Y6.b_2
import app.billing.ResultCallback
import app.helpers.AppHelpers
import c7.m_2
import com.google.android.gms.tasks.Task
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import java.util.Date

internal class AddExpenseAction(
    private val expenseId: String, private val expense: Expense,
    private val walletId: String, private val onResult: ResultCallback
) {
    operator fun invoke(): Task<Void> {
        // Writes the copy under "Data" keyed by expenseId, so a repeated call with the same id
        // writes to the same entry.
        return b_2.p().a("Data")
            .b(expenseId).c(
                expense.copy(
                    id = expenseId, wallet = expense.wallet.copy(id = walletId),
                    updatedAt = m_2(Date()), expiresAt = AppHelpers.threeYearsFromNow()
                )
            ).addOnCompleteListener(
                TaskCompleteListener(onResult, 3)
            )
    }
}
