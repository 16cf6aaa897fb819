package viewmodels

import app.billing.DataSource
import app.billing.setShowCurrencyCode
import kotlin.coroutines.Continuation

/**
 * The Currency screen's symbol/code switch's write (ActionRunner variant 1, through
 * CurrencyViewModel.setOption): stores value as showCurrencyCode. The continuation is the compiled
 * form's and unused.
 */
class SetOptionTask(private val store: DataSource, private val value: Boolean, continuation: Continuation<*>?) {
    suspend operator fun invoke() = store.setShowCurrencyCode(value)
}
