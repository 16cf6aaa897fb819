package app.expense.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.i0_2
import app.prefs.UserOptions
import com.google.android.gms.internal.ads.c_2
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

/**
 * The two constructors differ only in argument order, which sets mode: (uiState, expenses) shows
 * the list, and (expenses, uiState) shows the total row.
 */
class ExpenseSectionLambda : (LazyItemScope, Composer, Int) -> Unit {
    val mode: Int
    val uiState: UserOptions
    val expenses: ArrayList<Expense>

    constructor(uiState: UserOptions, expenses: ArrayList<Expense>) {
        mode = 0
        this.uiState = uiState
        this.expenses = expenses
    }

    constructor(expenses: ArrayList<Expense>, uiState: UserOptions) {
        mode = 1
        this.expenses = expenses
        this.uiState = uiState
    }

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var remembered = composer.rememberedValue()
                    // The list is stored only on first composition; later recompositions keep
                    // passing that first list even if expenses changes.
                    if (remembered == Composer.Empty) {
                        remembered = expenses
                        composer.updateRememberedValue(remembered)
                    }
                    i0_2.f(null, uiState, remembered as List<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The total stays 0 when the body is skipped, and an empty list also gives 0.
                var total = 0
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    for (expense in expenses) {
                        total = c_2.b(expense, total)
                    }
                    // Total Amount for All Expenses Section
                    ExpenseRowSummary("Total Amount", total, false, uiState, 0.0f, composer, 390, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
