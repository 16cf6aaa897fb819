package app.expense.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.UserOptions

/** Compiled-form rows that app.journal.ComposeSlotLambda calls through this name. */
object ExpenseComposables {
    /**
     * A labelled amount row, e.g. "Last 7 Days: 0" (ComposeSlotLambda 15 and 16 give the label, no
     * modifier, not emphasized, amount 0). The compiled body is not known; it is drawn as
     * ExpenseRowSummary draws its row, with no top padding.
     */
    fun ExpenseRow(label: String, modifier: Modifier?, emphasized: Boolean, options: UserOptions, amount: Int, composer: Composer, changed: Int, default: Int) {
        ExpenseRowSummary(label, amount, emphasized, options, 0.0f, composer, 0, 0)
    }
}
