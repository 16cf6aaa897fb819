/*
 * Picks a filled Material icon from an integer kind and draws it at 24 dp inside 8 dp of padding,
 * with no content description.
 */
package app.expense.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PieChart
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The icon of an intro row (app.expenses.ExpenseSamples), by the row's kind. */
@Composable
fun CardTabContent(kind: Int) {
    // Kinds 0, 1 and 2 get fixed icons, and any other value, negatives included, falls back to the
    // notifications icon.
    val icon = when (kind) {
        0 -> Icons.Filled.ReceiptLong
        1 -> Icons.Filled.PieChart
        2 -> Icons.Filled.DateRange
        else -> Icons.Filled.Notifications
    }
    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.padding(8.dp).size(24.dp))
}
