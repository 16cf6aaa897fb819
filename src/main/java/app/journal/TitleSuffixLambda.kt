/*
 * Runs as a one-step coroutine body that writes a text built from suffix into the view model's
 * searchQuery state. Example: suffix "abc" stores " (abc)", with a leading space, and an empty
 * suffix stores " ()".
 */
package app.journal

import coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.billing.MainViewModel

// Sets the view model's text to the suffix wrapped in parentheses.
class TitleSuffixLambda(
    completion: Continuation<Any?>?,
    val state: MainViewModel,
    val suffix: String,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Each start gets a fresh copy with the same view model and suffix.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return TitleSuffixLambda(completion as Continuation<Any?>, this.state, this.suffix)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1 as CoroutineScope, p2 as Continuation<*>) as TitleSuffixLambda
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result rethrows here, before the write, so searchQuery is left as it was.
        result.getOrThrow()
        this.state.searchQuery.value = " (" + this.suffix + ")"
        return Unit
    }
}
