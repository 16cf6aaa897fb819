package app.actions

import app.billing.CalculatorViewModel

/**
 * DispatchAction kind 19, moved out while DispatchAction's other kinds wait: the calculator
 * sheet's "Okay" runs the sheet's action (closing it), then clears the calculator's input.
 */
class ConfirmCalculator(val target: Any?, val argument: Any?) : () -> Unit {
    override fun invoke() {
                val action = this.target as Function0<*>
                val calculator = this.argument as CalculatorViewModel
                action.invoke()
                // action runs before the input is cleared to "".
                calculator.setInput("")
    }
}
