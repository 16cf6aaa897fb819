package app.expense.util

// The calculator's expression clean-up, moved out of ExpenseUtils.kt (not built yet).

// Strips leading zeros from every operand and collapses consecutive signs to the last one.
fun normalizeExpression(expression: String): String {
    val result = StringBuilder()
    var number = StringBuilder()
    var previous = ' '
    for (current in expression) {
        if (current != '+' && current != '-') {
            number.append(current)
        } else {
            if (number.isNotEmpty()) {
                val trimmed = number.toString().trimStart('0')
                result.append(if (trimmed.isNotEmpty()) trimmed else "0")
                number = StringBuilder()
            }
            if (previous != '+' && previous != '-') {
                result.append(current)
            } else {
                // A sign right after another sign replaces it, so only the last one of a run
                // remains.
                result.setCharAt(result.length - 1, current)
            }
        }
        previous = current
    }
    if (number.isNotEmpty()) {
        val trimmed = number.toString().trimStart('0')
        result.append(if (trimmed.isNotEmpty()) trimmed else "0")
    }
    return result.toString()
}
