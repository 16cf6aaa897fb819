/*
 * Calls the worker's e at default mutation priority, passing an A_2 built from that worker and
 * null.
 */
package app.profile

import G.A_2
import G.E_2
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.backgroundRefreshJob(
        refreshWorker: E_2,
) {
    refreshWorker.e(MutatePriority.Default, A_2(refreshWorker, null))
}
