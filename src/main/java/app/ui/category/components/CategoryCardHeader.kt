package app.ui.category.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.actions.CategoryCardAddExpenseEffect
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.category.Category

/**
 * Header row of a category card: the category name, an add-expense button and a button that
 * shows or hides the card's actions (a close icon while they are shown). The add button is
 * CategoryCardAddExpenseEffect (ScreenEffect kind 10): the "CategoryCard" event and an empty form,
 * then onAddExpense. showLast30Days, progress, options and expenseViewModel come with the card; the header
 * draws nothing from them.
 */
@Composable
fun CategoryCardHeader(
    showLast30Days: Boolean,
    progress: Float,
    category: Category,
    onAddExpense: (Boolean) -> Unit,
    expanded: Boolean,
    onToggleActions: () -> Unit,
    options: UserOptions,
    expenseViewModel: ExpenseViewModel,
    mainViewModel: MainViewModel
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = category.category,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium
        )
        IconButton(onClick = { CategoryCardAddExpenseEffect(mainViewModel, expenseViewModel, { _: Any? -> onAddExpense(true) }, category)() }) {
            Icon(Icons.Default.Add, contentDescription = "Add expense")
        }
        IconButton(onClick = onToggleActions) {
            Icon(if (expanded) Icons.Default.Close else Icons.Default.MoreVert, contentDescription = null)
        }
    }
}
