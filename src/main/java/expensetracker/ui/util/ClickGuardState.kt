package expensetracker.ui.util

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import handlers.ClickGuardHelper

/**
 * Lets one click through at a time: a guarded action runs only while [enabled] is true, sets it to
 * false, and a reset sets it back (handlers.ClickGuardHelper.resetAfterDelay).
 */
class ClickGuardState {
    @JvmField
    val enabled: MutableState<Boolean> = mutableStateOf(true)

    fun isAllowed(): Boolean = enabled.value

    /**
     * The guarded click (callers also name this guard app.util.ClickGuard): runs [action] only
     * while clicks are let through, then lets none through for 1000 ms (reset on the main looper).
     */
    fun run(action: () -> Unit) {
        if (isAllowed()) {
            action()
            enabled.value = false
            ClickGuardHelper.resetAfterDelay(this, Handler(Looper.getMainLooper()), 1000L)
        }
    }

    /** ExpenseActionHandler's name for isAllowed. */
    fun canClick(): Boolean = enabled.value

    /** ResetPasswordAction's names for isAllowed and enabled. */
    fun isReady(): Boolean = enabled.value
    val ready: MutableState<Boolean> get() = enabled
}
