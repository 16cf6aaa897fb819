/*
 * Draws one tappable summary card. The left column stacks the icon and title row, then the amount
 * line, then the expense count, and a caller-sized accent icon sits at the right. The amount text
 * joins a currency prefix built from the user's three currency settings with the formatted Int
 * amount. All content and the tap action come from the caller, and the card holds no state of its
 * own.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.format.currencyPrefix
import app.format.formatAmount
import app.prefs.UserOptions

/**
 * One card of a summary list (the Journal tab's months): the icon and title, the amount in the
 * chosen currency and the number of expenses, with the accent icon at the end. A tap runs onClick.
 */
@Composable
fun SummaryListItem(
    title: String,
    amount: Int,
    count: Int,
    onClick: () -> Unit,
    iconRes: Int,
    accentIconRes: Int,
    accentIconSize: Dp,
    settings: UserOptions
) {
    // Rebuilt on every composition from the currency, its visibility and the show-code setting. It
    // is placed directly before the formatted amount with no separator, so any spacing must come
    // from currencyPrefix itself.
    val prefix = currencyPrefix(settings.currency, settings.isCurrencyVisible, settings.showCurrencyCode)
    // Passing onClick to Card makes the whole card the tap target, not just its text.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all width left over after the accent icon. This
            // keeps the accent icon pinned at the right edge however long the title is.
            Column(Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(Modifier.size(6.dp))
                    // The title is held to one line and ends in an ellipsis, so a long title
                    // cannot push the row taller.
                    Text(text = title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Spacer(Modifier.size(4.dp))
                // The count from the Int amount goes through formatAmount, and prefix comes first.
                // For example, a prefix of "$" yields "Amount: $" followed by the formatted
                // amount.
                Text(text = "Amount: $prefix${formatAmount(amount)}", style = MaterialTheme.typography.bodyMedium)
                Text(
                    text = "Expenses: $count",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // Unlike the fixed 20 dp leading icon, this icon's size comes from the caller. Both
            // icons have a null contentDescription, so accessibility services skip them.
            Icon(
                painter = painterResource(accentIconRes),
                contentDescription = null,
                modifier = Modifier.size(accentIconSize),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
