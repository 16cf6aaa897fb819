/*
 * Lays out the body of a category card as a column: a header, then an optional amount row, an
 * optional list of recent expenses and, while expanded, a divider with delete and cancel buttons.
 * Two MutableState flags are shared with the caller: the header flips expanded and cancel clears
 * it, while delete sets selectedCategories to true. expandedCategoryId and navController choose
 * which optional sections appear and adjust the spacing between them.
 */
package app.ui.category

import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense as ExpenseItem
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.theme2.FontFamilies.poppinsFont as AppFontFamily
import app.format.formatAmount
import app.expense.ui5.OptionRow as InfoRow
import app.expense.ui5.DeleteCancelButtons
import app.expense.list.RecentExpenseList
import app.ui.category.components.CategoryCardHeader
import app.ui.SectionDivider as CardDivider
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import kotlin.math.roundToInt

class CategoryCardContent(
    val expandedCategoryId: Boolean,
    val progress: Float,
    val category: Category,
    val onCategorySelected: (Category) -> Unit,
    val categories: UserOptions,
    val selectedCategoryId: ExpenseViewModel,
    val viewModel: MainViewModel,
    val selectedSortOrder: Int,
    val navController: Boolean,
    val settingsViewModel: List<ExpenseItem>,
    val expanded: MutableState<Boolean>,
    val selectedCategories: MutableState<Boolean>
)
{
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Start padding is 12dp but end padding only 4dp, because the divider and buttons below
        // add their own end padding.
        Column(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 4.dp)) {
            // The header's selection callback ignores its Boolean and always reports this card's
            // category, and its toggle callback inverts expanded.
            CategoryCardHeader(
                expandedCategoryId,
                progress,
                category,
                { _: Boolean -> onCategorySelected(category) },
                expanded.value,
                { expanded.value = !expanded.value },
                categories,
                selectedCategoryId,
                viewModel
            )
            if (expandedCategoryId) {
                val amount = formatAmount(selectedSortOrder)
                // roundToInt rounds ties up and throws on NaN, so progress must be a number; for
                // example 37.6 gives "(38%)", 99.6 gives "(100%)", and 0.4 or -0.3 give "(Low)".
                val percent = progress.roundToInt()
                // A rounded value of zero is shown as "(Low)"
                val label = amount + " " + if (percent != 0) {
                    if (percent != 100) "($percent%)" else "(100%)"
                } else {
                    "(Low)"
                }
                InfoRow(
                    Modifier,
                    "Last 30 Days:",
                    label,
                    categories,
                    TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
                        .copy(fontSize = 12.sp)
                        .copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
                )
                // The gap is 6dp when the recent-expense list follows and 10dp when this row is
                // the last section before the buttons or the card's end.
                Spacer(modifier = Modifier.height(if (navController) 6.dp else 10.dp))
            }
            if (navController) {
                // Lists the expenses held in settingsViewModel, passing null as the second
                // argument and categories as the third.
                RecentExpenseList(settingsViewModel, null, categories)
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (expanded.value) {
                // Adds 4dp only when neither the amount row nor the list was drawn, so the divider
                // does not sit directly under the header.
                if (!expandedCategoryId && !navController) {
                    Spacer(modifier = Modifier.height(4.dp))
                }
                CardDivider(modifier = Modifier.padding(end = 4.dp, bottom = 8.dp))
                // Delete only sets selectedCategories to true and leaves expanded as it is, while
                // cancel collapses the section by clearing expanded.
                DeleteCancelButtons(
                    { selectedCategories.value = true },
                    { expanded.value = false },
                    PaddingValues(end = 12.dp, bottom = 6.dp)
                )
            }
        }
        // This spacer is emitted after the Column, in the caller's layout, to add bottom space
        // while expanded.
        if (expanded.value) {
            Spacer(modifier = Modifier.height(6.dp))
        }
    }
}
