/*
 * Supplies lazy-list item content that sums the wallet amounts of an expense list, takes the
 * largest amount, caches a click wrapper around onClick in the composition, and passes these to
 * ExpenseChartSection with a fixed histogram icon. The mode only changes the first argument given
 * to ChartClickLambda: 0 for mode 0, and 1 for any other value.
 */
package app.expense.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.expense.ui.ExpenseChartSection
import app.prefs.UserOptions
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

class ChartSectionLambda(
    val expenses: ArrayList<Expense>,
    val onClick: (String) -> Unit,
    val uiState: UserOptions,
    val mode: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                // The body runs unless the 0x11 bits of changed equal 16 and the composer is
                // skipping; changed 0 gives 0 and always runs, while changed 16 runs only when the
                // composer is not skipping.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val modifier = Modifier.padding(horizontal = 4.dp)
                    var total = 0
                    for (expense in expenses) {
                        total += expense.wallet.amount
                    }
                    // An empty list has no maximum, so maxAmount falls back to 0; amounts 120, 30
                    // and 50 give total 200 and maxAmount 120.
                    val maxAmount = expenses.maxOfOrNull { it.wallet.amount } ?: 0
                    val onShowClick = onClick
                    // The wrapper is kept in the composition slot and rebuilt only on first
                    // composition or when onClick no longer equals the stored one, so
                    // recompositions pass ExpenseChartSection the same instance.
                    val clickChanged = composer.changed(onShowClick)
                    var onChanged = composer.rememberedValue()
                    if (clickChanged || onChanged == Composer.Empty) {
                        onChanged = ChartClickLambda(0, onShowClick)
                        composer.updateRememberedValue(onChanged)
                    }
                    ExpenseChartSection(modifier, null, total, maxAmount, null, false, onChanged as () -> Unit, null, null,
                        R.drawable.chart_histogram_regular_fi, 24, null, uiState, false, composer, 6, 6, 10674)
                } else {
                    // Skipping keeps the output from the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val modifier = Modifier.padding(horizontal = 4.dp)
                    var total = 0
                    for (expense in expenses) {
                        total += expense.wallet.amount
                    }
                    val maxAmount = expenses.maxOfOrNull { it.wallet.amount } ?: 0
                    val onShowClick = onClick
                    val clickChanged = composer.changed(onShowClick)
                    var onChanged = composer.rememberedValue()
                    if (clickChanged || onChanged == Composer.Empty) {
                        // The steps match mode 0; only this argument differs.
                        onChanged = ChartClickLambda(1, onShowClick)
                        composer.updateRememberedValue(onChanged)
                    }
                    ExpenseChartSection(modifier, null, total, maxAmount, null, false, onChanged as () -> Unit, null, null,
                        R.drawable.chart_histogram_regular_fi, 24, null, uiState, false, composer, 6, 6, 10674)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
