package components

import app.billing.CurrencyViewModel
import app.billing.setDynamicColor

/** A switch's change handler that stores the new value through the view model; kind 1: dynamic colour. */
class ViewModelToggle(
    private val viewModel: CurrencyViewModel,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.dispatch { viewModel.setDynamicColor(value) }
    }
}
