package handlers

import android.os.Handler
import expensetracker.ui.util.ClickGuardState

object ClickGuardHelper {
    /** Lets clicks through [guard] again [delayMillis] ms from now, on [handler]'s thread. */
    @JvmStatic
    fun resetAfterDelay(guard: ClickGuardState, handler: Handler, delayMillis: Long) {
        handler.postDelayed({ guard.enabled.value = true }, delayMillis)
    }

    /** ResetPasswordAction's name for resetAfterDelay. */
    @JvmStatic
    fun schedule(guard: ClickGuardState, handler: Handler, delayMillis: Long) = resetAfterDelay(guard, handler, delayMillis)
}
