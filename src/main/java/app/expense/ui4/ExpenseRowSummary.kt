package app.expense.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.runComposable
import app.expense.ui5.OptionRow
import app.format.formatAmount
import app.prefs.UserOptions

/**
 * A labelled amount row, e.g. "Total Amount: $1,250" (OptionRow, so the currency follows the
 * settings and 0 reads " Low"); emphasized sets it in semi-bold. topPadding (dp) is the space
 * above it. Called in compiled form (composer, change flags, default mask); the flags describe the
 * arguments, so the body always runs, and the mask is not needed, as each argument is given.
 */
fun ExpenseRowSummary(
    label: String,
    amount: Int,
    emphasized: Boolean,
    options: UserOptions,
    topPadding: Float,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    runComposable(composer, 0) {
        Box(Modifier.padding(start = 12.dp, end = 12.dp, top = topPadding.dp, bottom = 8.dp)) {
            OptionRow(
                Modifier,
                "$label: ",
                formatAmount(amount),
                options,
                TextStyle(fontSize = 16.sp, fontWeight = if (emphasized) FontWeight.SemiBold else FontWeight.Normal),
            )
        }
    }
}
