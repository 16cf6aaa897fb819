/*
 * Collects source into onValue on Dispatchers.Main.immediate, delivering values on the main thread
 * without redispatch when already there; scope is unused.
 */
package app.dayview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LaunchCollectLambda(
    val source: Flow<Any?>,
    val onValue: (Any?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate) {
            CollectFlowLambda(source, onValue).invoke(this)
        }
    }
}
