/*
 * Two stateless card pieces: a Cancel/Delete button pair and a one-line label-and-amount row.
 * DeleteCancelButtons puts Cancel and then Delete at the right end of a full-width row, and each
 * press goes straight to the caller's lambda. OptionRow shows a label, then the amount with a
 * currency symbol taken from the user's options, or " Low" when the amount text is "0".
 */
package app.expense.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.format.currencySymbol
import app.prefs.UserOptions
import app.theme2.ButtonStyles

// DeleteCancelButtons and OptionRow, moved here from ExpenseComponents.kt (which does not build
// whole yet) for the category card.

@Composable
fun DeleteCancelButtons(
    onDelete: () -> Unit,
    onCancel: () -> Unit,
    modifier: PaddingValues
) {
    // The padding passed as modifier is applied inside fillMaxWidth, so the row still spans the
    // card and Arrangement.End pushes both buttons against its right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(modifier),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Button(
            onClick = onCancel,
            shape = RoundedCornerShape(4.dp),
            colors = ButtonStyles.secondaryColors()
        ) {
            Text("Cancel")
        }
        Spacer(modifier = Modifier.size(8.dp))
        // Delete takes its colours from the primary button style and replaces only the container
        // and content colours with the theme's error pair, so it reads as destructive next to the
        // secondary-styled Cancel.
        val deleteColors = ButtonStyles.primaryColors()
        Button(
            onClick = onDelete,
            shape = RoundedCornerShape(4.dp),
            colors = deleteColors.copy(
                containerColor = MaterialTheme.colorScheme.error,
                contentColor = MaterialTheme.colorScheme.onError
            )
        ) {
            Text("Delete")
        }
    }
}

@Composable
fun OptionRow(
    modifier: Modifier = Modifier,
    label: String,
    label2: String,
    option: UserOptions,
    textStyle: TextStyle
) {
    // The prefix depends on three settings (currency, whether it is visible, code instead of
    // symbol) and is placed directly before the amount text with no space.
    val currency = currencySymbol(option.currency, option.isCurrencyVisible, option.showCurrencyCode)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
        // Only a label2 exactly equal to "0" becomes " Low". Text such as "0.00" keeps its
        // currency prefix. The caller's modifier is applied to this amount Text, not to the Row,
        // and each Text is cut to one line on its own.
        Text(
            text = if (label2 == "0") " Low" else currency + label2,
            modifier = modifier.padding(top = 1.8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}
