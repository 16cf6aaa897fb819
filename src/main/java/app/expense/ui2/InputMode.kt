package app.expense.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.billing.ExpenseViewModel
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope

/** Which overlay of the expense form is open (none while the state holds null). */
enum class InputMode { DatePicker, Calculator }

// The form's handlers, under the names the form calls them by.
internal typealias DateConfirmHandler = DelayedClearAction
internal typealias AmountDoneHandler = ResetAndClearAction
internal typealias NoteDoneHandler = ClearInputAction
internal typealias ExpenseSelectableDates = DateRangeValidator

/** The form's first-show effect: focus goes to the amount field (ReloadStateCoroutine). */
@Suppress("UNCHECKED_CAST")
internal fun RequestFocusEffect(focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit =
    ReloadStateCoroutine(focusRequester, null) as suspend CoroutineScope.() -> Unit

/** The edit form's load effect (ExpenseWalletUpdate): the stored expense becomes the form's, then the amount text. */
@Suppress("UNCHECKED_CAST")
internal fun LoadExpenseEffect(viewModel: ExpenseViewModel, expense: Expense, amountState: MutableState<String>): suspend CoroutineScope.() -> Unit =
    ExpenseWalletUpdate(viewModel, expense, amountState, null) as suspend CoroutineScope.() -> Unit
