package app.flow.switching

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of a flow to its target. Kind 1 (CollectJob: the premium status into
 * itemIsPlus) is the only kind built: the target is a MutableState and takes the value.
 * Kind 5 (CollectPurchaseState's, over a MainViewModel) is not built.
 */
class ExpenseCollector(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as MutableState<Any?>).value = value
    }
}
