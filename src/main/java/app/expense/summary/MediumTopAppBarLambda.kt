/*
 * Renders one of three composable bodies from a single Function3 object, chosen by whichever
 * constructor built it: two top-app-bar action rows and a column of category rows. Each
 * constructor stores its arguments in untyped fields and fixes variant, and invoke casts those
 * fields back to the types that constructor received, so each branch's casts must match the
 * constructor that sets that variant. Both app-bar bodies show an optional action button gated on
 * level, then an icon button with a remembered click action, then a navigation button. The third
 * body emits a column layout node by hand and one row per category inside it.
 */
package app.expense.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.i0_2
import androidx.navigation.NavHostController
import app.billing.ClickGuardState
import app.icons.IconComposables
import app.navigation.actions.ClickGuardNavigation
import app.prefs.UserOptions
import app.theme2.TopAppBarActions
import app.ui.IconButtons
import app.ui.actions.SortOrderScreens
import app.util.ListTotals

class MediumTopAppBarLambda : Function3<Any, Composer, Int, Unit> {
    // Selects which composable body this instance renders
    val variant: Int
    /**
     * In the app-bar bodies level is compared against 7; in the category body it is passed into
     * each row's derived value.
     */
    val level: Int
    /**
     * content, items, config and extra are typed Any because their meaning depends on variant,
     * e.g. extra is a click callback for variant 0, a String label for variant 1 and a map of
     * values for variant 2.
     */
    val content: Any
    val items: Any
    val config: Any
    val extra: Any

    constructor(
        level: Int,
        content: () -> Unit,
        items: ClickGuardState,
        config: NavHostController,
        extra: String
    ) {
        // Variant 1 keeps a String in extra, which serves as a remember key and is handed to
        // ClickGuardNavigation.
        variant = 1
        this.level = level
        this.content = content
        this.items = items
        this.config = config
        this.extra = extra
    }

    constructor(
        level: Int,
        content: () -> Unit,
        items: ClickGuardState,
        extra: () -> Unit,
        config: NavHostController
    ) {
        // Here extra holds a click callback, which is wrapped in ClickGuardAction when invoked.
        variant = 0
        this.level = level
        this.content = content
        this.items = items
        this.extra = extra
        this.config = config
    }

    constructor(
        content: List<String>,
        extra: LinkedHashMap<String, List<*>>,
        items: List<Color>,
        level: Int,
        config: UserOptions
    ) {
        // Variant 2 stores the category names, the values per category, the row colors and the
        // user options used by the column body.
        variant = 2
        this.content = content
        this.extra = extra
        this.items = items
        this.level = level
        this.config = config
    }

    /**
     * The casts cannot be checked for generic element types such as List<String> at runtime, so a
     * wrong element type would only fail later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                val onAction = content as () -> Unit
                val clickGuard = items as ClickGuardState
                val onClick = extra as () -> Unit
                val navController = config as NavHostController
                // shouldExecute runs the body when the changed flags show new arguments or the
                // composer is not skipping; otherwise skipToGroupEnd keeps the output of the
                // previous composition.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val actions = TopAppBarActions
                    // At level 7 or above the action button is shown; at level 6 the else branch
                    // opens an empty group. Each branch has its own group key, so switching
                    // between them replaces the slot content, and endReplaceGroup must close
                    // whichever group was opened.
                    if (level >= 7) {
                        composer.startReplaceGroup(-337675607)
                        actions.ActionButton(onAction, composer, 0)
                    } else {
                        composer.startReplaceGroup(-339710478)
                    }
                    composer.endReplaceGroup()
                    // The click action is cached in the slot table and rebuilt only when the guard
                    // state or the callback changes, or on first composition when rememberedValue
                    // returns Composer.Empty. Using or instead of || runs every changed call on
                    // each pass, so every argument's slot is read and updated.
                    val invalid = composer.changedInstance(clickGuard) or composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ClickGuardAction(clickGuard, onClick, 0)
                        composer.updateRememberedValue(action)
                    }
                    IconButtons.IconButton(
                        action as () -> Unit,
                        null,
                        false,
                        null,
                        ExpenseComposables.actionIcon,
                        composer,
                        196608,
                        30
                    )
                    // The navigation button is emitted last, after the action button and the icon
                    // button, which fixes the emission order of the three.
                    actions.NavigationButton(navController, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val onAction = content as () -> Unit
                val clickGuard = items as ClickGuardState
                val navController = config as NavHostController
                val label = extra as String
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val actions = TopAppBarActions
                    if (level >= 7) {
                        composer.startReplaceGroup(1106373799)
                        actions.ActionButton(onAction, composer, 0)
                    } else {
                        composer.startReplaceGroup(1104263505)
                    }
                    composer.endReplaceGroup()
                    // This is the same caching as in variant 0, but keyed on three inputs, so a
                    // change of the label alone also rebuilds the navigation action.
                    val invalid = composer.changedInstance(clickGuard) or
                        composer.changedInstance(navController) or
                        composer.changed(label)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ClickGuardNavigation(clickGuard, navController, label, 5)
                        composer.updateRememberedValue(action)
                    }
                    IconButtons.IconButton(
                        action as () -> Unit,
                        null,
                        false,
                        null,
                        IconComposables.actionIcon,
                        composer,
                        196608,
                        30
                    )
                    actions.NavigationButton(navController, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val categories = content as List<String>
                val valuesByCategory = extra as LinkedHashMap<String, List<*>>
                val colors = items as List<Color>
                val userOptions = config as UserOptions
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The column fills the available width, with 6 dp of padding at the sides and
                    // 8 dp at the top and bottom.
                    val modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 8.dp)
                    // Top arrangement with Start alignment stacks the rows downward from the
                    // top-start corner.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts, so they describe this position in the composition.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Column layout node, emitted by hand
                    composer.startReusableNode()
                    // A node is created only on first insertion; on recomposition useNode reuses
                    // the existing one, and each Updater.set below writes its property only when
                    // the node is new or the value has changed.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The rows sit in one replace group placed between the node's start and
                    // endNode, which makes them children of this column.
                    composer.startReplaceGroup(887715922)
                    // Every category must be a key of valuesByCategory, or getValue throws. colors
                    // needs at least as many entries as there are categories, because row i takes
                    // colors[i]; e.g. categories Food and Rent need two colors.
                    categories.forEachIndexed { index, category ->
                        val count = ListTotals.total(valuesByCategory.getValue(category))
                        // Each row receives its color, the category name, the category's total, a
                        // value computed from that total and level, and the user options.
                        SortOrderScreens.CategoryRow(
                            colors[index],
                            category,
                            count,
                            i0_2.j(count, level),
                            userOptions,
                            composer,
                            0
                        )
                    }
                    composer.endReplaceGroup()
                    // endNode closes the node opened by startReusableNode, and the two calls must
                    // stay paired.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
