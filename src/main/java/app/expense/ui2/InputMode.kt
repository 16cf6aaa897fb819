package app.expense.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** Which overlay of the expense form is open (none while the state holds null). */
enum class InputMode { DatePicker, Calculator }

// The form's handlers, under the names the form calls them by.
internal typealias DateConfirmHandler = DelayedClearAction
internal typealias AmountDoneHandler = ResetAndClearAction
internal typealias NoteDoneHandler = ClearInputAction

/** The form's first-show effect: focus goes to the amount field (as ReloadStateCoroutine does). */
internal fun RequestFocusEffect(focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
    focusRequester.requestFocus()
}
