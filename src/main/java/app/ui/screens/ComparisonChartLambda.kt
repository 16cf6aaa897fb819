package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.expense.util.CategoryBreakdown
import app.prefs.UserOptions
import app.profile.DefaultsKt as AppShapes
import app.profile.LoadResponse
import app.util.ListTakeSelector
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.util.dnt.Response
import expensetracker.ui.util.ChartLabels

/**
 * StatsComposeLambda's branches of the comparison chart (StatisticsScreen2), moved out while the
 * rest of that class waits: 0 is the screen's content (the response in the padding, through
 * LoadStateLambda), any other branch the breakdown chart card. Both emit in source form.
 */
class ComparisonChartLambda(val branch: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                val options = first as UserOptions
                // Reading response.value during composition ties this body to that State, so a new
                // response recomposes it.
                val response = second as State<*>
                val contentPadding = p1 as PaddingValues
                runComposable(p2, p3) {
                    LoadResponse(
                        options, contentPadding, response.value as Response<*>,
                        error = { LoadStateLambda(options, 1)(this, it, currentComposer, 0) }
                    ) { LoadStateLambda(options, 0)(this, it, currentComposer, 0) }
                }
            }
            else -> {
                // Every branch number outside 0 to 8 lands here.
                @Suppress("UNCHECKED_CAST")
                val entries = second as List<Expense>
                val options = first as UserOptions
                p1 as AnimatedVisibilityScope
                runComposable(p2, p3) {
                    val backgroundColor = MaterialTheme.colorScheme.surfaceContainerHigh
                    val modifier = Modifier.background(backgroundColor, RectangleShape)
                        .border(1.dp, MaterialTheme.colorScheme.outline, AppShapes.cornerShape)
                    // The chart is the box's only child: the caption over all the entries, the
                    // line of the category with the highest total, with day labels.
                    Box(modifier.padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
                        val selection = ListTakeSelector.select(1, entries)
                        CategoryBreakdown(
                            ChartLabels.weeklyChartLabel(entries), selection, true, options
                        )
                    }
                }
            }
        }
        return Unit
    }
}
