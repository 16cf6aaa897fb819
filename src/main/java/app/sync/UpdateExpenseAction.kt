package app.sync

import Y6.b_2
import app.billing.ResultCallback
import app.helpers.AppHelpers
import c7.m_2
import com.google.android.gms.tasks.Task
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import java.util.Date

internal class UpdateExpenseAction(
    private val expenseId: String, private val expense: Expense,
    private val walletId: String, private val onResult: ResultCallback
) {
    operator fun invoke(): Task<Void> {
        // Unlike the add action, this keeps the expense's own id and only keys the write by
        // expenseId.
        return b_2.p().a("Data")
            .b(expenseId).c(
                expense.copy(
                    updatedAt = m_2(Date()), wallet = expense.wallet.copy(id = walletId),
                    expiresAt = AppHelpers.threeYearsFromNow()
                )
            ).addOnCompleteListener(TaskCompleteListener(onResult, 5))
    }
}
