/*
 * Draws the body of a category card inside a Column as one clickable row. The row holds an
 * optional check mark and the single-line title. The click handler is an ActionRunner built from
 * the view model, title, shape, coroutine scope and scroll state. The selected flag only changes
 * what is drawn.
 */
package app.expense.ui3

import O0.a1_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.ExpenseViewModel
import app.theme2.FontFamilies
import kotlinx.coroutines.CoroutineScope

/** Card content: a check mark when selected, then the category title. */
public class CategoryCard(
	private val labels: ExpenseViewModel,
	private val title: String,
	private val shape: a1_2?,
	private val scope: CoroutineScope,
	private val colors: ScrollState,
	private val selected: Boolean
) :
	@Composable ColumnScope.() -> Unit {
	@Composable
	override fun invoke(
		cardScope: ColumnScope
	) {
		// The handler is rebuilt only when one of these five inputs changes; selected is not a
		// key, so toggling it recomposes the row without a new handler.
		val first = remember(labels, title, shape, scope, colors) {
			ActionRunner(labels, title, shape, scope, colors)
		}
		// Because clickable comes before padding, the 8dp by 4dp padding lies inside the click
		// target, so a tap on the padding also fires the handler.
		val scopeInstance = Modifier.clickable(
			onClick = first
		).padding(
			horizontal = 8.dp,
			vertical = 4.dp
		)
		Row(
			modifier = scopeInstance,
			verticalAlignment = Alignment.CenterVertically
		) {
			if (selected) {
				Icon(Icons.Rounded.Check, null)
				Spacer(Modifier.width(4.dp))
			}
			// A long title stays on one line and is cut with an ellipsis instead of wrapping.
			Text(
				title,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				style = TextStyle(fontSize = 17.sp, fontFamily = FontFamilies.appFontFamily)
			)
		}
	}
}
