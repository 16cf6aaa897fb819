package app.actions

import androidx.compose.runtime.MutableState
import app.expense.ui2.InputMode

/**
 * The expense form's overlay switches: kinds 11 (add) and 15 (edit) open the date picker from the
 * date field, kind 12 closes the calculator sheet.
 */
class StateUpdateAction(private val state: MutableState<InputMode>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            11, 15 -> state.value = InputMode.DatePicker
            12 -> (state as MutableState<InputMode?>).value = null
        }
    }
}
