/*
 * Collects flow into block on the main dispatcher only while owner is at least STARTED. Collection
 * is cancelled on stop, restarted on the next start, and invoke returns once the owner is
 * destroyed.
 */
package app.dayview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnStartedLambda(
    val owner: LifecycleOwner,
    val flow: Flow<Any?>,
    val block: (Any?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LaunchCollectLambda(flow, block).invoke(this)
        }
    }
}
