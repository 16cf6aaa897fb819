/*
 * Filters text typed into the amount field. Each input that is empty or passes AmountValidator is
 * written to the shared amount state and then sent to the view model; any other input is dropped.
 */
package app.expense.ui2

import androidx.compose.runtime.MutableState
import app.billing.ExpenseViewModel
import app.expense.ui3.AmountValidator

internal class AmountChangeHandler(
    private val viewModel: ExpenseViewModel,
    private val amountState: MutableState<String>,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        when (kind) {
            0 -> {
                // Accept only an empty or a valid amount
                if (input.isEmpty() || AmountValidator.isValid(input)) {
                    // A rejected input never reaches this line, so the field keeps showing the
                    // last accepted value.
                    amountState.value = input
                    viewModel.setAmount(input)
                }
            }

            else -> {
                if (input.isEmpty() || AmountValidator.isValid(input)) {
                    amountState.value = input
                    viewModel.setAmount(input)
                }
            }
        }
    }
}
