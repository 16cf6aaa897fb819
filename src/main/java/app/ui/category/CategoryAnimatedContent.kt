/*
 * Renders one category as a full-width Material card whose size changes animate with a soft
 * spring. Clicking the card opens the category through navigationController.navigateToCategory,
 * but only while transactions is non-empty. All other constructor values are passed on, under
 * CategoryCardContent's parameter names, to a CategoryCardContent drawn inside the card.
 */
package app.ui.category

import androidx.navigation.NavHostController as NavigationController
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense as ExpenseItem
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.profile.DefaultsKt.cornerShape as CardShape
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.solbebex.expensetracker.shared.core_domain.model.category.Category

/**
 * Content shown inside AnimatedVisibility for a category: a clickable card
 * that is only enabled when the category has transactions.
 */
class CategoryAnimatedContent(
    val transactions: List<ExpenseItem>,
    val navigationController: NavigationController,
    val category: Category,
    val expandedCategoryId: Boolean,
    val progress: Float,
    val selectedCategoryId: (Category) -> Unit,
    val selectedPeriod: UserOptions,
    val settingsViewModel: ExpenseViewModel,
    val viewModel: MainViewModel,
    val selectedSortOrder: Int,
    val navController: Boolean,
    val selectedCategories: MutableState<Boolean>,
    val settings: MutableState<Boolean>
)
{
    /**
     * Composable, so it must run during composition; each recomposition rebuilds the modifier and
     * card from the current constructor values.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Damping 0.5 gives a visible bounce and stiffness 200 a slow settle when the card grows
        // or shrinks; clip comes before clickable, so the ripple stays inside the rounded
        // CardShape.
        val modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(spring(dampingRatio = 0.5f, stiffness = 200f))
            .clip(CardShape)
        // An empty list disables the click, so a category with no transactions cannot be opened,
        // though the card is still drawn.
        val hasTransactions = transactions.isNotEmpty()
        Card(
            modifier = modifier.clickable(
                enabled = hasTransactions,
                onClick = { navigationController.navigateToCategory(category) }
            ),
            shape = CardShape,
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh)
        ) {
            // Values go in under the target's names: selectedPeriod as categories,
            // settingsViewModel as selectedCategoryId, transactions as settingsViewModel,
            // selectedCategories as expanded and settings as selectedCategories; invoke(this)
            // hands over the card's ColumnScope.
            CategoryCardContent(
                expandedCategoryId = expandedCategoryId,
                progress = progress,
                category = category,
                onCategorySelected = selectedCategoryId,
                categories = selectedPeriod,
                selectedCategoryId = settingsViewModel,
                viewModel = viewModel,
                selectedSortOrder = selectedSortOrder,
                navController = navController,
                settingsViewModel = transactions,
                expanded = selectedCategories,
                selectedCategories = settings
            ).invoke(this)
        }
    }
}
