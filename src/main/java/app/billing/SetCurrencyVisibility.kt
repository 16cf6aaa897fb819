package app.billing

import kotlin.coroutines.Continuation

/**
 * The Currency screen's visibility switch's write (CurrencyVisibilityToggle, through
 * CurrencyViewModel.launch): stores value as currencyVisible. The continuation is the compiled
 * form's and unused.
 */
class SetCurrencyVisibility(private val store: DataSource, private val value: Boolean, continuation: Continuation<*>?) {
    suspend operator fun invoke() = store.setCurrencyVisible(value)
}
