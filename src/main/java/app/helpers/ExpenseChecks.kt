/*
 * Checks an expense's wallet amount and category. When a check fails, it hides the keyboard and
 * shows a short snackbar naming the first failing rule.
 */
package app.helpers

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import expensetracker.ui.util.Snackbars
import kotlinx.coroutines.CoroutineScope

// The expense checks, moved out of AppHelpers.kt (not built yet).

fun isValidExpense(exp: Expense): Boolean {
    val amount = exp.wallet.amount
    val category = exp.wallet.category
    // 2147483646 is one below 2147483647 (Int.MAX_VALUE), so accepted amounts run from 1 to that
    // value. A blank category fails.
    return amount in 1..2147483646 && !category.isBlank()
}

fun showExpenseValidationError(
    exp: Expense,
    scope: CoroutineScope,
    state: SnackbarHostState,
    onError: SoftwareKeyboardController?,
) {
    val amount = exp.wallet.amount
    val category = exp.wallet.category

    // Uses the same bounds as isValidExpense and checks the amount first, so a zero amount with a
    // blank category reports only the amount.
    val msg = when {
        amount <= 0 -> "Amount must be greater than zero"
        amount > 2147483646 -> "Amount is too large"
        category.isBlank() -> "Select a category"
        else -> "Invalid entry, please try again."
    }
    // The keyboard, when given, is hidden before the message shows.
    if (onError != null) {
        onError.hide()
    }
    Snackbars.showSnackbar(
        scope,
        state,
        msg,
        SnackbarDuration.Short,
    )
}
