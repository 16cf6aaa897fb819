/*
 * Lists every CategoryOrder entry as a checkbox row, checking the one equal to selected and
 * marking the default order chosen by kind. Tapping a row passes its order to onSelect.
 */
package app.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import app.prefs.ChartMode as CategoryOrder

@OptIn(ExperimentalLayoutApi::class)
class SortOrderFlowRow(
    val kind: Int,
    val selected: CategoryOrder,
    val onSelect: (CategoryOrder) -> Unit,
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, mask: Int) {
        // Kind 0 marks ascending as the default order, the other kinds descending
        val defaultOrder = if (kind == 0) CategoryOrder.ASC else CategoryOrder.DSC
        CategoryOrder.entries.forEach { order ->
            val suffix = if (order == defaultOrder) " (Default)" else ""
            // For example, with kind 0 the ASC row's text is its label plus " (Default)", and it
            // is checked only if selected is ASC.
            CheckboxRow(order.label + suffix, order == selected, { onSelect(order) }, composer, 0)
        }
    }
}
