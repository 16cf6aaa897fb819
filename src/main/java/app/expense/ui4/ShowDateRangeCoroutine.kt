package app.expense.ui4

import app.billing.MainViewModel
import daterange.DateRange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * p picks the period: "Seven" and "Thirty" map to date ranges, and any other value leaves the
 * selection unchanged.
 * A plain (scope, continuation) function that never suspends: it runs as a LaunchedEffect block.
 */
class ShowDateRangeCoroutine(
    completion: Continuation<*>?,
    val viewModel: MainViewModel,
    val p: String
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    fun create(
        p1: Any?,
        p2: Continuation<*>
    ): ShowDateRangeCoroutine {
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

    fun invokeSuspend(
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
