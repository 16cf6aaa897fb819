package app.expense.ui4

import app.billing.MainViewModel
import app.period.DateRange
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * p picks the period: "Seven" and "Thirty" map to date ranges, and any other value leaves the
 * selection unchanged.
 */
class ShowDateRangeCoroutine(
    completion: Continuation<*>?,
    val viewModel: MainViewModel,
    val p: String
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(
        p1: Any?,
        p2: Continuation<*>
    ): Continuation<Unit> {
        return ShowDateRangeCoroutine(
            p2,
            viewModel,
            p
        )
    }

    /**
     * Each call builds a fresh copy and runs it straight through, because invokeSuspend never
     * suspends.
     */
    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        (create(p1, p2) as ShowDateRangeCoroutine).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(
        p1: Any?
    ): Any? {
        // Matching is exact and case-sensitive.
        when (p) {
            "Seven" -> {
                viewModel.selectPeriod(DateRange.Last7Days)
            }
            "Thirty" -> {
                viewModel.selectPeriod(DateRange.Last30Days)
            }
        }

        return Unit
    }
}
