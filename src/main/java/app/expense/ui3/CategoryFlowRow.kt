/*
 * Fills a FlowRow with a 20dp clickable icon followed by a CategoryChip for each entry in labels,
 * in list order. The icon's vector comes from BundleMissingKey.iconVector(width) and is tinted
 * with count. Its click handler is an IconClickAction built from title and remembered with title
 * as the only key.
 */
package app.expense.ui3

import O0.a1_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.billing.ExpenseViewModel
import app.ui.lists.BundleMissingKey
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import kotlinx.coroutines.CoroutineScope

/** FlowRow content: a clickable icon followed by one chip per category. */
public class CategoryFlowRow(
	private val title: a1_2?,
	private val width: Int,
	private val count: Color,
	private val labels: List<Category>,
	private val colors: String,
	private val scope: ExpenseViewModel,
	private val shape: CoroutineScope,
	private val selected: ScrollState
) :
	@Composable FlowRowScope.() -> Unit {
	@Composable
	override fun invoke(
		flowRowScope: FlowRowScope
	) {
		val padding = Modifier.size(20.dp)
		val first = remember(title) {
			IconClickAction(title, 1)
		}
		// align is a member of FlowRowScope, so this modifier must be built inside
		// with(flowRowScope); it centres the icon vertically in its line of chips.
		val source1 = with(flowRowScope) {
			padding.clickable(
				onClick = first
			).align(Alignment.CenterVertically)
		}
		Icon(BundleMissingKey.iconVector(width), null, source1, count)
		for (category in labels) {
			// A chip is marked selected exactly when its category string equals colors; if none
			// match, no chip is shown as selected.
			CategoryChip(
				null,
				category.category == colors, category.category,
				scope, title, shape, selected
			)
		}
	}
}
