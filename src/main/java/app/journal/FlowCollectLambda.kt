/*
 * Runs as a coroutine body that collects viewModel.eventFlow with an ExpenseFlowCollector built
 * from the scope and the snackbar host state. label drives the state machine: 0 starts collecting
 * and suspends, 1 is where a resume after collect lands, and any other value rejects a resume that
 * came before invoke. No path returns a normal result. Collection either stays suspended or ends
 * in an exception.
 */
package app.journal

import coroutines.CoroutineScope
import material.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.signin.AuthUtils
import app.billing.ExpenseViewModel
import kotlin.KotlinNothingValueException

// Collects the view model's events for as long as the scope lives.
class FlowCollectLambda(
    val viewModel: ExpenseViewModel,
    val params: SnackbarHostState,
    val scope: CoroutineScope,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 for each copy and is set to 1 just before collect, so it is the only state
     * carried across the suspension.
     */
    var label: Int = 0

    /**
     * Each start builds a fresh copy that carries the same three fields and the new completion, so
     * label begins at 0 for every run.
     */
    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return FlowCollectLambda(
            viewModel = this.viewModel,
            params = this.params,
            scope = this.scope,
            completion = completion as Continuation<Any?>
        )
    }

    /**
     * Starts a fresh copy on the given scope and continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as FlowCollectLambda).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    public override fun invokeSuspend(state: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        return when (this.label) {
            0 -> {
                AuthUtils.throwIfFailure(state)
                val eventFlow = this.viewModel.eventFlow
                val collector = ExpenseFlowCollector(0, this.scope, this.params)
                // Set before collect so that a resume after suspension lands in the branch below,
                // not in the start branch again.
                this.label = 1
                if (eventFlow.flow.collect(collector, this) == coroutineSuspended) {
                    coroutineSuspended
                } else {
                    // Collecting never completes normally.
                    throw KotlinNothingValueException()
                }
            }
            1 -> {
                AuthUtils.throwIfFailure(state)
                // Whether collect returns without suspending or resumes later, the body still ends
                // in KotlinNothingValueException.
                throw KotlinNothingValueException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
