package app.ui.expense

import B0.g_2
import Y.j2_2
import Y.w0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.prefs.UserOptions
import app.res.BundleMissingKey
import app.expense.ui5.ExpenseComponents
import app.theme2.TypographyStyles
import app.util.ListUtils
import v0.t_2

@Composable
internal fun ColumnScope.SummaryCardContent(
    title: String,
    subtitle: String,
    titleIcon: Int?,
    barColor: t_2?,
    progress: Int,
    trailingIcon: Int?,
    dailyExpense: Int?,
    currency: UserOptions,
    onBarClick: () -> Unit,
    isClickBarClickable: Boolean,
    trailingIconSize: Dp,
    subtitleStyle: g_2? = null,
    contentPadding: PaddingValues,
) {
    Row(
        Modifier.fillMaxWidth().padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the icon present the row splits 9:1 between this column and the icon; without it
        // the column takes the full width.
        Column(Modifier.weight(9f)) {
            ExpenseComponents.SummaryTitle(title, titleIcon, barColor)
            // Keyed on onBarClick, so SummaryProgress gets the same lambda across recompositions
            // until the callback itself changes.
            val onClick = remember(onBarClick) { { onBarClick() } }
            ExpenseComponents.SummaryProgress(progress, currency, onClick, isClickBarClickable)
            ExpenseComponents.SummarySubtitle(subtitle, subtitleStyle, w0_2.a.current.s)
            // The per-day line appears only when dailyExpense is non-null; a zero amount is still
            // shown.
            dailyExpense?.let { ExpenseComponents.LabeledAmount(null, "Per day expense:", ListUtils.toAmount(it), currency, TypographyStyles.expenseType()) }
        }
        trailingIcon?.let {
            j2_2.b(
                BundleMissingKey.painter(trailingIcon),
                null,
                Modifier.height(trailingIconSize).weight(1f),
                w0_2.a.current.a,
            )
        }
    }
}
