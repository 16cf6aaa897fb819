package app.click

import android.os.SystemClock

/**
 * Lets a tap through only when the previous one let through is at least a second old, so a double
 * tap runs the action once (the app's other click guards also wait 1000 ms).
 */
class ClickDebouncer {
    private var lastClickAt = 0L

    fun process(onClick: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt == 0L || now - lastClickAt >= 1000L) {
            lastClickAt = now
            onClick()
        }
    }
}
