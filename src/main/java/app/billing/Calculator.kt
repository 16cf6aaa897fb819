package app.billing

import app.expense.util.normalizeExpression

/**
 * The calculator's evaluation of its input (CalculatorViewModel.calculator): the expression is
 * cleaned by normalizeExpression, then its signed whole numbers are added up ("12+05-3" is 14, a
 * trailing sign adds nothing). ExpenseAmountSuspend reads result and prints what it throws: an
 * operand or a total past Int's range.
 */
class Calculator(private val input: () -> String) {
    val result: Int
        get() = Regex("[+-]?[0-9]+").findAll(normalizeExpression(input()))
            .fold(0) { total, term -> Math.addExact(total, term.value.toInt()) }
}
