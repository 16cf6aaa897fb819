package app.expense.ui4

/**
 * Click on a Home chart section: opens the last-7-or-30-days detail through onClick, with "Seven"
 * for the recent chart (id 0) and "Thirty" for the chart of the whole list (id 1), the values
 * ShowDateRangeCoroutine selects the period by.
 */
class ChartClickLambda(val id: Int, val onClick: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onClick(if (id == 0) "Seven" else "Thirty")
    }
}
