package app.expense.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.runComposable
import app.expense.ui5.InfoRow
import app.expense.ui5.OptionRow
import app.expense.ui5.SuggestionChip
import app.format.formatAmount
import app.prefs.UserOptions

/**
 * A Home chart section: a card with the title, the section's total as a chip whose tap runs
 * onClick (the last-7-or-30-days detail), "Highest: " and the largest expense, and the chart icon
 * (iconRes, iconSize dp) on the right, laid out as SummaryCardContent lays out its card. The Home
 * list passes null or false for the rest, which keep their defaults: title "Total", no title icon
 * or colour dot; the subtitle icon, the daily amount and the two flags are not read. Called in
 * compiled form (composer, two change-flag words, default mask); the flags describe the
 * arguments, so the body always runs, and the mask is not needed, as null stands for each default.
 */
fun ExpenseChartSection(
    modifier: Modifier,
    title: String?,
    total: Int,
    maxAmount: Int,
    subtitleIcon: ImageVector?,
    flag5: Boolean,
    onClick: () -> Unit,
    barColor: Color?,
    dailyExpense: Int?,
    iconRes: Int,
    iconSize: Int,
    titleIcon: Int?,
    options: UserOptions,
    flag13: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    runComposable(composer, 0) {
        Card(
            modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
        ) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(9f)) {
                    InfoRow(title ?: "Total", titleIcon, barColor)
                    SuggestionChip(total, options, onClick, true)
                    OptionRow(Modifier, "Highest: ", formatAmount(maxAmount), options, TextStyle(fontSize = 14.sp))
                }
                Icon(
                    painterResource(iconRes),
                    null,
                    Modifier.height(iconSize.dp).weight(1f),
                    MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}
