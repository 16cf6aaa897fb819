/*
 * Supplies lazy-list item content in one of two modes, picked by constructor argument order and
 * fixed for the object's life. Mode 0 shows CategoryShares over the expense list held in the
 * composition; mode 1 sums the wallet amounts and shows them in a "Total Amount" row.
 */
package app.expense.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

class ExpenseSectionLambda : (LazyItemScope, Composer, Int) -> Unit {
    val mode: Int
    val uiState: UserOptions
    val expenses: ArrayList<Expense>

    /**
     * Passing uiState first selects mode 0.
     */
    constructor(uiState: UserOptions, expenses: ArrayList<Expense>) {
        mode = 0
        this.uiState = uiState
        this.expenses = expenses
    }

    /**
     * Passing expenses first selects mode 1.
     */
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
                // With changed 0, as passed by ExpenseListContent, the 0x11 bits are 0, not 16, so
                // the body always runs.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val listChanged = composer.changed(expenses)
                    var remembered = composer.rememberedValue()
                    // The list is stored on first composition and again whenever expenses is a
                    // different list, so the summary follows the data.
                    if (listChanged || remembered == Composer.Empty) {
                        remembered = expenses
                        composer.updateRememberedValue(remembered)
                    }
                    CategoryShares(null, uiState, remembered as List<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Amounts 40 and 60 give a total of 100; an empty list shows 0.
                var total = 0
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    for (expense in expenses) {
                        total += expense.wallet.amount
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
