/*
 * Collects source, passing each value to onValue in order; scope goes unused.
 */
package app.dayview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlowLambda(
    val source: Flow<Any?>,
    val onValue: (Any?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.collect(onValue)
    }
}
