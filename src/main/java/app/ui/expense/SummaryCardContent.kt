/*
 * Lays out a summary row with a text column on the left and an optional icon on the right. The
 * column shows a title, a progress chip, a subtitle and an optional per-day amount. Each nullable
 * argument decides whether its piece is drawn. Clicks on the chip are forwarded to the caller's
 * onBarClick.
 */
package app.ui.expense

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.res.painterResource
import app.expense.ui5.InfoRow
import app.expense.ui5.InfoText
import app.expense.ui5.OptionRow
import app.expense.ui5.SuggestionChip
import app.theme2.TypographyStyles
import app.format.formatAmount
import androidx.compose.ui.graphics.Color

@Composable
internal fun ColumnScope.SummaryCardContent(
    title: String,
    subtitle: String,
    titleIcon: Int?,
    barColor: Color?,
    progress: Int,
    trailingIcon: Int?,
    dailyExpense: Int?,
    currency: UserOptions,
    onBarClick: () -> Unit,
    isClickBarClickable: Boolean,
    trailingIconSize: Dp,
    subtitleStyle: ImageVector? = null,
    contentPadding: PaddingValues,
) {
    Row(
        Modifier.fillMaxWidth().padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weights 9 and 1 the column gets nine tenths of the row when the trailing icon is
        // drawn; without the icon it takes the whole width.
        Column(Modifier.weight(9f)) {
            InfoRow(title, titleIcon, barColor)
            // The wrapper is keyed on onBarClick, so it is rebuilt only when the caller passes a
            // different callback instance.
            val onClick = remember(onBarClick) { { onBarClick() } }
            SuggestionChip(progress, currency, onClick, isClickBarClickable)
            InfoText(subtitle, subtitleStyle, MaterialTheme.colorScheme.onSurfaceVariant)
            // The row is skipped only when dailyExpense is null; a value of 0 still shows it.
            dailyExpense?.let { OptionRow(Modifier, "Per day expense:", formatAmount(it), currency, TypographyStyles.smallStyle()) }
        }
        // trailingIcon is treated as a drawable resource id. The icon is given a null content
        // description, its height is fixed to trailingIconSize, and it is tinted with the theme's
        // primary color.
        trailingIcon?.let {
            Icon(
                painterResource(trailingIcon),
                null,
                Modifier.height(trailingIconSize).weight(1f),
                MaterialTheme.colorScheme.primary,
            )
        }
    }
}
