/*
 * Draws a compact column of expense rows, ordered by calendar day and then by creation time, both
 * newest first. Each row puts a short month-and-day date on the left, the wallet note stretched
 * across the middle, and the amount on the right. An empty list draws no rows.
 */
package app.expense.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.format.currencyPrefix
import app.format.formatAmount
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import java.time.format.DateTimeFormatter

/**
 * The given expenses, newest first, one row each: date, note and amount with the currency text.
 * A null modifier stands for the plain Modifier.
 */
@Composable
fun RecentExpenseList(expenses: List<Expense>, modifier: Modifier?, options: UserOptions) {
    // The currency text is built once from three settings and reused for every row.
    val currency = currencyPrefix(options.currency, options.isCurrencyVisible, options.showCurrencyCode)
    // "MMM d" gives the abbreviated month and the day in the default locale, e.g. an expense on 5
    // March shows as "Mar 5".
    val dateFormat = DateTimeFormatter.ofPattern("MMM d")
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(end = 12.dp)) {
        // Expenses on the same date are ordered by createdAt, so of two expenses on one day
        // created at 09:00 and 14:00, the 14:00 one comes first. sortedWith builds a new list and
        // leaves the caller's list unchanged.
        for (expense in expenses.sortedWith(compareByDescending<Expense> { it.toLocalDate() }.thenByDescending { it.createdAt })) {
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
                Text(
                    text = expense.toLocalDate().format(dateFormat),
                    modifier = Modifier.padding(end = 8.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // Weight 1f lets the note take all the width left over by the date and amount, and
                // one line with an ellipsis keeps a long note from pushing the amount off the row.
                Text(
                    text = expense.wallet.note,
                    modifier = Modifier.weight(1f).padding(end = 8.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // The prefix is joined directly to the formatted amount, with no separator added
                // here.
                Text(text = currency + formatAmount(expense.wallet.amount), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
