/*
 * Dispatches on branch to one of several composable bodies or to a route-building step, using
 * first and second as that body's captured values and p1 to p3 as its call arguments. Most
 * composable arms share one pattern: cast the scope, Composer and change bitmask, ask the composer
 * whether to execute, and otherwise skip to the group end. Arms 0 and 7 and every unmatched branch
 * forward to separate function objects. Arm 3 draws nothing; it adds one navigation argument to a
 * RouteBuilder as a path segment or as query entries. Arms 5 and 6 build checkbox rows, each with
 * its own remembered click handler.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Text
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.NavigationBarTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.CollectionNavType
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.serialization.ParamType
import androidx.navigation.serialization.RouteBuilder
import app.actions.DispatchAction
import app.billing.CalculatorViewModel
import app.billing.CurrencyViewModel
import app.compose.NavItems
import app.compose.runComposable
import app.currency.Currency
import app.data.Response
import app.expense.summary.ItemContent
import app.expense.summary.SummaryMode
import app.expense.ui3.ExpenseUiLambda
import app.expense.util.ExpenseUtils
import app.journal.SortOrderComparator
import app.prefs.ChartStyle
import app.prefs.SortOrder
import app.prefs.UserOptions
import app.ui.AppScreens
import app.ui.SearchResultsLambda
import app.ui.animation.TransitionSpecLambda
import app.ui.components.AppShapes
import app.profile.ComponentsKt
import app.ui.compose.NodeUpdates
import app.ui.navigation.AxisType
import app.ui.navigation.CategoryBreakdown
import app.ui.navigation.DispatchLambda
import app.ui.navigation.ListTakeSelector
import app.ui.sheet.BundleWriter

/**
 * The arguments are typed Any? so that one class can serve arms with different parameter types;
 * each arm casts them itself, and a wrong type throws ClassCastException.
 */
class StatsComposeLambda : Function3<Any?, Any?, Any?, Any?> {
    val branch: Int
    val first: Any?
    val second: Any?

    constructor(branch: Int, first: Any?, second: Any?) {
        this.branch = branch
        this.first = first
        this.second = second
    }

    /**
     * Stores the same three fields as the other constructor; only the parameter order differs, and
     * first must be a UserOptions.
     */
    constructor(second: Any?, first: UserOptions, branch: Int) {
        this.branch = branch
        this.second = second
        this.first = first
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            // The comparison chart screen's content: moved out (ComparisonChartLambda).
            0 -> ComparisonChartLambda(branch, first, second).invoke(p1, p2, p3)
            1 -> {
                val mode = second as SummaryMode
                val options = first as UserOptions
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bit 4 set with bit 0 clear marks the inputs as unchanged, so shouldRun is false;
                // for example changed = 0x10 gives false and 0x11 gives true, and the low bit is
                // passed to shouldExecute alongside it.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // Only MoreStats shows the top bar actions; other modes open an empty group,
                    // and the two distinct group keys let the composer tell which arm was emitted
                    // last time when the mode switches.
                    if (mode == SummaryMode.MoreStats) {
                        composerImpl.startReplaceGroup(1438915921)
                        ComponentsKt.TopBarActions(options.topBarState, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(1434954431)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // The raw composer and change flags from p2 and p3 go to runComposable, and the
            // navigation items are drawn in the row scope from p1 with the current back stack
            // entry, which may be null.
            2 -> runComposable(p2, p3) {
                (p1 as RowScope).BottomNavigationItems(first as NavBackStackEntry?, second as NavHostController)
            }
            // Called with an argument's index, name and NavType, it appends that argument's values
            // from the map in first to the RouteBuilder in second; a name with no entry in the map
            // makes the !! throw NullPointerException.
            3 -> {
                val argValues = first as Map<*, *>
                val builder = second as RouteBuilder<*>
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as NavType<*>
                val values = argValues[argName]!! as List<*>
                // A non-collection argument that the route's serializer marks as required becomes
                // a path segment; a collection type or an optional element goes to the query.
                val paramType = if (navType !is CollectionNavType<*> &&
                    !builder.serializer.descriptor.isElementOptional(index)
                ) {
                    ParamType.PATH
                } else {
                    ParamType.QUERY
                }
                when (paramType) {
                    ParamType.PATH -> {
                        // A path segment holds exactly one value, so zero or several values throw.
                        if (values.size != 1) {
                            throw IllegalArgumentException(
                                "Expected one value for argument " + argName + ", found " + values.size + "values instead."
                            )
                        }
                        val value = values.single() as String
                        // For example pathArgs "/a" and value "5" give "/a/5"; segments are
                        // appended in the order the arguments are visited.
                        builder.pathArgs = builder.pathArgs + "/" + value
                    }
                    ParamType.QUERY -> {
                        // Each value becomes its own query entry under the same name, so three
                        // values add three entries and an empty list adds none.
                        for (value in values) {
                            builder.addQuery(argName, value as String)
                        }
                    }
                }
            }
            4 -> {
                val query: State<*> = second as MutableState<*>
                val options = first as UserOptions
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1 and 2 of changed describe contentPadding; when both are 0 the caller did
                // not know, so the composer compares the padding with its last value and records 4
                // for changed or 2 for the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(contentPadding)) 4 else 2)
                }
                // Skipping needs the same padding (bit 1) plus bit 4 with bit 0 clear: changed
                // 0x10 with the same padding becomes 0x12, and 0x12 and 0x13 is 18, so shouldRun
                // is false; with new padding it becomes 0x14, which gives 16, and the body runs.
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // Currencies whose name or display name contains the search text
                    val matches = ArrayList<Currency>()
                    // Matching ignores case; the name is tested first, and displayName, which can
                    // be null, only when the name does not match.
                    for (currency in Currency.entries) {
                        val isMatch = if (!currency.name.contains(query.value as String, true)) {
                            val displayName = currency.displayName
                            displayName != null && displayName.contains(query.value as String, true)
                        } else {
                            true
                        }
                        if (isMatch) {
                            matches.add(currency)
                        }
                    }
                    // Matches are ordered by the comparator before display, so the shown order
                    // does not follow Currency.entries.
                    val sortedList = matches.sortedWith(SortOrderComparator(10))
                    val modifier = Modifier.fillMaxSize().padding(contentPadding)
                    // The transition spec is created once, on the first composition while the slot
                    // still holds Composer.Empty, and the same instance is reused afterwards.
                    var transitionSpec = composerImpl.rememberedValue()
                    if (transitionSpec === Composer.Empty) {
                        transitionSpec = TransitionSpecLambda(19)
                        composerImpl.updateRememberedValue(transitionSpec)
                    }
                    // The sorted list is the animated target state, so each new list of matches
                    // starts a transition; the content lambda receives the options and that list.
                    AnimatedContent(
                        sortedList, modifier, transitionSpec as Function1<*, *>, null, "animated_content", null,
                        rememberComposableLambda(-1954544470, SearchResultsLambda(0, options, sortedList), composerImpl),
                        composerImpl, 1597824, 40
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            5 -> {
                val selectedStyle = first as ChartStyle
                val viewModel = second as CurrencyViewModel
                p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // Each iteration reads the next remembered slot in turn, so every style keeps
                    // its own click handler as long as ChartStyle.entries keeps its order.
                    for (style in ChartStyle.entries) {
                        // Any style whose name is not "Straight" is labelled "Curved Line".
                        val label = if (style.name == "Straight") "Straight Line" else "Curved Line"
                        val selected = style == selectedStyle
                        // The handler is rebuilt when the view model instance, compared by
                        // identity, or the style's ordinal differs from the last composition; or
                        // does not short-circuit, so both checks run and each keeps its slot.
                        val argsChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(style.ordinal)
                        var onClick = composerImpl.rememberedValue()
                        if (argsChanged || onClick === Composer.Empty) {
                            onClick = DispatchAction(10, viewModel, style)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        AppScreens.CheckboxRow(label, selected, onClick as () -> Unit, composerImpl, 0)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                val selectedOrder = first as SortOrder
                val onSelect = second as Function1<*, *>
                p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    for (order in SortOrder.entries) {
                        // Only DSC_DATE_ADDED gets the " (Default)" suffix after its label.
                        val suffix = if (order == SortOrder.DSC_DATE_ADDED) " (Default)" else ""
                        val selected = order == selectedOrder
                        val label = order.label + suffix
                        // The handler is rebuilt when onSelect or the order's ordinal changes; as
                        // in the chart style arm, or evaluates both checks so each keeps its slot.
                        val argsChanged = composerImpl.changed(onSelect) or composerImpl.changed(order.ordinal)
                        var onClick = composerImpl.rememberedValue()
                        if (argsChanged || onClick === Composer.Empty) {
                            onClick = DispatchAction(11, onSelect, order)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        AppScreens.CheckboxRow(label, selected, onClick as () -> Unit, composerImpl, 0)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // The calculator sheet's content: moved out (CalculatorSheetContent).
            7 -> CalculatorSheetContent(first, second).invoke(p1, p2, p3)
            // Draws first as text in the style from second inside the row, and skips when the
            // flags say nothing changed.
            8 -> {
                val text = first as String
                val style = second as TextStyle
                p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    Text(
                        text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style,
                        composerImpl, 0, 3120, 55294
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // The breakdown chart card, moved out with branch 0 (StatisticsScreen2).
            else -> ComparisonChartLambda(branch, first, second).invoke(p1, p2, p3)
        }
        // Every arm ends here, so the function object returns Unit whatever it drew or built.
        return Unit
    }
}
