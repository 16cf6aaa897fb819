/*
 * Animates the given scroll state back to offset 0, suspending until that scroll finishes.
 */
package app.profile

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.resetScrollJob(
        lazyListState: ScrollState,
) {
    lazyListState.animateScrollTo(0)
}
