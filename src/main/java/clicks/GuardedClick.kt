package clicks

import android.os.Handler
import android.os.Looper
import expensetracker.ui.util.ClickGuardState
import handlers.ClickGuardHelper

/**
 * A click that runs onClick only while the guard lets clicks through, then closes the guard for
 * 1000 ms (on the main looper), so a double tap runs it once. Variants 1 (row) and 2 (icon) act
 * the same.
 */
class GuardedClick(
    private val guard: ClickGuardState,
    private val onClick: () -> Unit,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        if (guard.isAllowed()) {
            onClick()
            guard.enabled.value = false
            ClickGuardHelper.resetAfterDelay(guard, Handler(Looper.getMainLooper()), 1000L)
        }
    }
}
