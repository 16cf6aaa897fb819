/*
 * Builds the snackbar text for an expense write from the category, the grouped amount with an
 * optional currency symbol, and a verb picked by the result type's ordinal.
 */
package app.helpers

import app.format.formatAmount
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import results.ExpenseResultType

// The expense snackbar's message, moved out of AppHelpers.kt (not built yet).

fun buildExpenseMessage(expenseResultType: ExpenseResultType, expense: Expense, options: UserOptions): String {
    val currency = options.currency
    val currencyLabel = if (options.isCurrencyVisible) { currency.symbol + " " } else { "" }
    // Relies on ExpenseResultType's declaration order: ordinals 0 to 3 give Added, Updated,
    // Deleted and Restored, and any later constant throws.
    val actionLabel = when (expenseResultType.ordinal) {
        0 -> "Added"
        1 -> "Updated"
        2 -> "Deleted"
        3 -> "Restored"
        else -> throw NoWhenBranchMatchedException()
    }
    // Example with the currency hidden: category "Food", amount 12345 and ordinal 0 give "Food |
    // Amount: 12,345 Added".
    return "${expense.wallet.category} | Amount: $currencyLabel${formatAmount(expense.wallet.amount)} $actionLabel"
}
