package app.profile

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.syncDrainJob(
        shouldDrain: Boolean,
        pendingCount: MutableIntState,
) {
    if (!shouldDrain) return
    // Count down once per second until nothing is pending
    while (pendingCount.intValue > 0) {
        // With a count of 3, this reaches 0 after about three seconds; zero or below never waits.
        delay(1000L)
        pendingCount.intValue = pendingCount.intValue - 1
    }
}
