package app.expense.ui3

/**
 * A click handler over one action (its only caller, the calculator sheet's Close button, kind 6,
 * runs the sheet's close action).
 */
class ExpenseUiLambda(val action: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
