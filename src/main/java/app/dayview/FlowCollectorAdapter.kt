/*
 * Adapts either a plain callback or a Coil AsyncImagePainter into a FlowCollector, chosen by kind.
 * Kind 0 passes each emitted value to the (Any?) -> Unit target; any other kind casts it to
 * AsyncImagePainter.State and hands it to updateState. Because the class also implements
 * FunctionAdapter, equality and hashing go through getFunctionDelegate rather than identity.
 */
package app.dayview

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.FunctionAdapter

class FlowCollectorAdapter(
    val target: Any?,
    val kind: Int,
) : FlowCollector<Any?>,
    FunctionAdapter {
    /**
     * Builds a fresh delegate on every call, split by kind the same way as emit; equals and
     * hashCode both rely on it.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 ->
                kotlin.jvm.internal.j(
                    2,
                    0,
                    kotlin.jvm.internal.l_2::class.java,
                    target as (Any?) -> Unit,
                    "suspendConversion0",
                    "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                )

            else ->
                kotlin.jvm.internal.a_2(
                    2,
                    4,
                    AsyncImagePainter::class.java,
                    target as AsyncImagePainter,
                    "updateState",
                    "updateState(Lcoil/compose/AsyncImagePainter\$State;)V",
                )
        }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 ->
                (target as (Any?) -> Unit).invoke(value)

            else ->
                (target as AsyncImagePainter).updateState(value as AsyncImagePainter.State)
        }
    }

    /**
     * Equal only to another FunctionAdapter collector whose delegate is equal, so the result
     * depends on the delegates' own equals. hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
