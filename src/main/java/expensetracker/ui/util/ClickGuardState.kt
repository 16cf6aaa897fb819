package expensetracker.ui.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Lets one click through at a time: a guarded action runs only while [enabled] is true, sets it to
 * false, and a reset sets it back (handlers.ClickGuardHelper.resetAfterDelay).
 */
class ClickGuardState {
    @JvmField
    val enabled: MutableState<Boolean> = mutableStateOf(true)

    fun isAllowed(): Boolean = enabled.value

    /** ExpenseActionHandler's name for isAllowed. */
    fun canClick(): Boolean = enabled.value
}
