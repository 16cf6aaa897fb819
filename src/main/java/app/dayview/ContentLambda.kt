/*
 * Runs one of thirteen bodies picked by caseIndex. Each body reads first, second and third as its
 * captured values and the call arguments p1 and p2 as its inputs. Most bodies treat p1 as the
 * Composer. Some pass fixed changed flags to a screen composable, while cases 3, 4 and 6 read p2
 * as the changed flags and emit their own UI. Case 2 differs: p1 is a Float and the body launches
 * a coroutine. A value of the wrong type for the chosen case fails with ClassCastException only
 * when invoke runs, not at construction.
 */
package app.dayview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.actions.ActionLambda
import app.events.ObserveAsEvents
import app.input.StateSetterLambda
import app.keyboard.KeyboardActionLambda
import app.model.ScreenData
import app.model.ScreenState
import app.model.ViewMode
import app.modes.FieldLambda
import app.modes.FocusEffect
import app.modes.ModeButton
import app.modes.ModePanel
import app.modes.inputPlaceholder
import app.navigation.NavigationLambda
import app.records.Record
import app.screens.ConfirmDialog
import app.screens.DayList
import app.search.SearchFocusEffect
import app.search.SearchPanel
import app.search.searchPlaceholder
import app.theme.textFieldColors
import app.typography.fieldTextStyle
import app.typography.headerTextStyle
import app.viewmodel.ActionState
import app.viewmodel.AppViewModel
import app.viewmodel.ModeViewModel
import app.widgets.IconLabel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Several composable and callback bodies bundled in one class; [caseIndex] selects the one that runs.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : (Any?, Any?) -> Any? {
    // The leading value is not used.
    constructor(
        unused: Int,
        caseIndex: Int,
        first: Any?,
        second: Any?,
        third: Any?,
    ) : this(first, second, third, caseIndex)

    /**
     * Only cases 3, 4, 6 and 11 read p2. The other composable cases ignore it and pass their own
     * updateChangedFlags value instead.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (caseIndex) {
            // Forwards the flow in first and the callback in third to ObserveAsEvents, with second
            // passed between them unchanged.
            0 -> ObserveAsEvents(
                first as Flow<Any?>,
                second,
                third as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(49),
            )

            // Wraps the content in the entry's LocalOwnersProvider, so the content sees that
            // back-stack entry's owners, with saveable state kept through holder.
            1 -> {
                val entry = first as NavBackStackEntry
                val holder = second as SaveableStateHolder
                val content = third as ComposableLambda
                entry.LocalOwnersProvider(
                    holder,
                    content,
                    p1 as Composer,
                    updateChangedFlags(385),
                )
            }

            // Here p1 is a Float progress value rather than a Composer, and p2 is ignored. The
            // launched Job is discarded, so the coroutine lives as long as scope and this call
            // never cancels it.
            2 -> {
                val scope = first as CoroutineScope
                val transitionState = second as w.i0_2
                val entry = third as NavBackStackEntry
                val progress = p1 as Float
                scope.launch(
                    block = H2.C_2(progress, transitionState, entry, null) as suspend CoroutineScope.() -> Unit,
                )
            }

            3 -> {
                val state = first as ScreenState
                val modeViewModel = second as ModeViewModel
                val viewModel = third as AppViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldExecute decides from the changed flags whether this group must run. When
                // it returns false, skipToGroupEnd keeps the previously emitted row as it was.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Row measure policy that centers the children horizontally and vertically; it
                    // is applied to the node below.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens a reusable layout node: a new ComposeUiNode is created while
                    // inserting, otherwise the existing node is reused. The node stays open until
                    // endNode after the loop.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies the measure policy, composition locals and modifier to
                    // the node only when inserting or when the value differs from the one stored.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is kept as a remembered value and pushed to the node
                    // only on insertion or when it changed since the last pass.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Wraps the whole per-mode loop in one replace group, closed by the
                    // endReplaceGroup just before endNode.
                    composer.startReplaceGroup(1949301858)
                    // Emits one ModeButton per ViewMode in entries order, so index and ordinal
                    // match here.
                    ViewMode.entries.forEachIndexed { index, mode ->
                        val color =
                            when (mode.ordinal) {
                                // Ordinals 0, 1 and 2 map to the theme's primary, secondary and
                                // tertiary colors. Each color is read from LocalColorScheme inside
                                // its own replace group.
                                0 -> {
                                    composer.startReplaceGroup(51108058)
                                    val primary = (composer.consume(LocalColorScheme) as ColorScheme).primary
                                    composer.endReplaceGroup()
                                    primary
                                }

                                1 -> {
                                    composer.startReplaceGroup(51110812)
                                    val secondary = (composer.consume(LocalColorScheme) as ColorScheme).secondary
                                    composer.endReplaceGroup()
                                    secondary
                                }

                                2 -> {
                                    composer.startReplaceGroup(51113595)
                                    val tertiary = (composer.consume(LocalColorScheme) as ColorScheme).tertiary
                                    composer.endReplaceGroup()
                                    tertiary
                                }

                                else -> {
                                    // An ordinal above 2 closes its empty group and then throws,
                                    // so this row composes only while ViewMode has at most three
                                    // entries.
                                    composer.startReplaceGroup(51105282)
                                    composer.endReplaceGroup()
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                        // The middle entry gets a spacer on each side.
                        if (index == 1) {
                            // With three modes the row lays out as: button, 12 dp spacer, middle
                            // button, 12 dp spacer, button.
                            composer.startReplaceGroup(1584598203)
                            Spacer(Modifier.width(12.dp), composer, 6)
                            composer.endReplaceGroup()
                        } else {
                            // Entries other than index 1 open and close an empty group, which
                            // keeps the group sequence consistent with the spacer branch.
                            composer.startReplaceGroup(1580554191)
                            composer.endReplaceGroup()
                        }
                        // Only the mode equal to state.selectedMode is passed as selected.
                        val selected = mode == state.selectedMode
                        // Uses or rather than ||, so all three changed checks always run and
                        // record their slots. A change in either view model instance or in the
                        // mode's ordinal rebuilds the handler.
                        val invalid =
                            composer.changedInstance(modeViewModel) or composer.changed(mode.ordinal) or
                                composer.changedInstance(viewModel)
                        var onClick = composer.rememberedValue()
                        // Composer.Empty means nothing is stored in this slot yet, as on first
                        // composition.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = ActionLambda(modeViewModel, mode, viewModel, 2)
                            composer.updateRememberedValue(onClick)
                        }
                        // Recompositions with unchanged inputs hand ModeButton the same remembered
                        // handler instance.
                        ModeButton(0, color, composer, onClick as () -> Unit, selected)
                        if (index == 1) {
                            composer.startReplaceGroup(1585126939)
                            Spacer(Modifier.width(12.dp), composer, 6)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1580554191)
                            composer.endReplaceGroup()
                        }
                    }
                    // Closing must mirror the opening order: the loop's replace group first, then
                    // the layout node.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val focusRequester = first as FocusRequester
                val onDone = second as () -> Unit
                val query = third as MutableState<String>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A new FocusEffect block is built only on first composition or when
                    // focusRequester changes.
                    val focusChanged = composer.changed(focusRequester)
                    var focusEffect = composer.rememberedValue()
                    if (focusChanged || focusEffect === Composer.Empty) {
                        focusEffect = FocusEffect(focusRequester, null)
                        composer.updateRememberedValue(focusEffect)
                    }
                    // Keyed on the constant true, the effect launches once when the field enters
                    // composition and is cancelled when it leaves. A rebuilt block does not
                    // relaunch it.
                    LaunchedEffect(composer, true, focusEffect as suspend CoroutineScope.() -> Unit)
                    val modifier = Modifier.focusRequester(focusRequester)
                    val textStyle = fieldTextStyle(0)
                    val shape = RoundedCornerShape(4)
                    val value = query.value
                    // Capitalizes each word and shows a Done IME action; the Done key is handled
                    // by the action built from onDone below.
                    val keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Done,
                        )
                    // Rebuilding the Done handler whenever onDone changes keeps it from holding an
                    // outdated callback.
                    val onDoneChanged = composer.changed(onDone)
                    var onDoneAction = composer.rememberedValue()
                    if (onDoneChanged || onDoneAction === Composer.Empty) {
                        onDoneAction = KeyboardActionLambda(onDone, 1)
                        composer.updateRememberedValue(onDoneAction)
                    }
                    val keyboardActions = KeyboardActions(onDone = onDoneAction as (KeyboardActionScope) -> Unit)
                    val colors = textFieldColors(composer)
                    // Remembered with no key, so this handler keeps the query state captured on
                    // first composition.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = StateSetterLambda(query, 1)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // rememberComposableLambda stores both slot lambdas under fixed keys, so
                    // recomposition reuses the same instances. Both slots are built from query.
                    OutlinedTextField(
                        value,
                        onValueChange as (String) -> Unit,
                        modifier,
                        false,
                        textStyle,
                        rememberComposableLambda(-1213489343, FieldLambda(query, 1), composer),
                        inputPlaceholder,
                        null,
                        rememberComposableLambda(1380741854, FieldLambda(query, 0), composer),
                        null,
                        null,
                        keyboardOptions,
                        keyboardActions,
                        true,
                        0,
                        0,
                        shape,
                        colors,
                        composer,
                        819462192,
                        12779520,
                        0,
                        1867032,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Cases 5 and 7 to 10 and the else branch forward the three values unchanged to a
            // composable with fixed changed flags, ignoring p2.
            5 -> ModePanel(
                first as ScreenData,
                second as AppViewModel,
                third as ScreenState,
                p1 as Composer,
                updateChangedFlags(1),
            )

            6 -> {
                val focusRequester = first as FocusRequester
                val query = second as MutableState<String>
                val navController = third as G2.D_2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike case 4, this focus block is remembered with no key, so it keeps the
                    // focusRequester from first composition. LaunchedEffect with key true runs it
                    // once per entry into composition.
                    var focusEffect = composer.rememberedValue()
                    if (focusEffect === Composer.Empty) {
                        focusEffect = SearchFocusEffect(focusRequester, null)
                        composer.updateRememberedValue(focusEffect)
                    }
                    LaunchedEffect(composer, true, focusEffect as suspend CoroutineScope.() -> Unit)
                    // Spans the full width and attaches focusRequester, tying this field to the
                    // same requester given to the focus block.
                    val modifier = Modifier.fillMaxWidth(1.0f).focusRequester(focusRequester)
                    val value = query.value
                    val colors = textFieldColors(composer)
                    val textStyle = fieldTextStyle(0)
                    // Remembered with no key, as in case 4, so it stays bound to the query
                    // captured on first composition.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = StateSetterLambda(query, 4)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // A full-width, rectangular TextField with the search placeholder. One slot
                    // lambda is built from navController and the other from query, each remembered
                    // under a fixed key.
                    TextField(
                        value,
                        onValueChange as (String) -> Unit,
                        modifier,
                        false,
                        textStyle,
                        searchPlaceholder,
                        rememberComposableLambda(566745732, NavigationLambda(navController, 8), composer),
                        rememberComposableLambda(-1519097083, FieldLambda(query, 4), composer),
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        RectangleShape,
                        colors,
                        composer,
                        918552624,
                        12582912,
                        48,
                        1965144,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> SearchPanel(
                first as Record,
                second as Record,
                third as AppViewModel,
                p1 as Composer,
                updateChangedFlags(1),
            )

            8 -> ConfirmDialog(
                first as () -> Unit,
                second as () -> Unit,
                third as ActionState,
                p1 as Composer,
                updateChangedFlags(1),
            )

            9 -> DayList(
                first as List<*>,
                second as LocalDate,
                third as ScreenState,
                p1 as Composer,
                updateChangedFlags(1),
            )

            10 -> androidx.datastore.preferences.protobuf.i0_2.f(
                first as Modifier,
                second as ScreenState,
                third as List<*>,
                p1 as Composer,
                updateChangedFlags(1),
            )

            // The day screen's title: moved out (DayTitleLambda).
            11 -> DayTitleLambda(first, second, third).invoke(p1, p2)

            else -> IconLabel(
                first as String,
                second as Int?,
                third as v0.t_2,
                p1 as Composer,
                updateChangedFlags(1),
            )
        }
        // Whatever a case produces, such as case 2's Job, is dropped; invoke always returns Unit.
        return Unit
    }
}
