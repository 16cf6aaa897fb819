/*
 * Counts secs down by one each second until it reaches zero; a start at or below zero returns at
 * once.
 */
package app.main.compose

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

private suspend fun cooldownLoop(secs: MutableIntState) {
    while (secs.intValue > 0) {
        delay(1000L)
        secs.intValue = secs.intValue - 1
    }
}
