/*
 * Packs the arguments of one of five composable screens into a single (Composer, Int) -> Unit, so
 * the screen can be handed around as content. Each public constructor fixes kind as 0, 1, 2, 3 or
 * 4 and places its arguments in eight untyped slots, often not in the slots their names suggest.
 * invoke switches on kind and casts every slot back to the type that constructor stored there.
 * Kinds 0, 2 and 4 forward to OverviewScreens, EditorScreens and ExpenseScreens. Kinds 1 and 3
 * build their content inline against the composer and rebuild click callbacks only when their
 * inputs changed or the stored value is the empty marker.
 */
package app.images

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.BillingViewModel
import app.billing.CategoryState
import app.billing.DataSource
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.callbacks.ButtonAction
import app.billing.CategoryViewModel
import app.dashboard.DashboardScreens
import app.editor.EditorScreens
import app.expenses.ExpenseScreens
import app.handlers.ClickAction
import app.labels.ButtonLabel
import app.launcher.ActivityLauncher
import app.navigation.args.NavigationController
import app.overview.OverviewScreens
import app.prefs.UserOptions
import app.profile.ProfileNavigation
import app.state.StateAction
import app.theme.ButtonStyles
import app.ui.ComposeScope
import auth.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The primary constructor is private and the class is final, so kind can only be 0 to 4. The else
 * branch in invoke therefore serves exactly kind 4.
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val store: Any?,
    val flow: Any?,
    val scope: Any?
) : (Composer, Int) -> Unit {

    /**
     * Kind 0: every argument goes into the slot of the same name and is read back in that order
     * for OverviewScreens. The flags argument is not stored.
     */
    constructor(
        primary: NavigationController,
        secondary: UserOptions,
        tertiary: BillingViewModel,
        quaternary: CategoryViewModel,
        store: DataSource,
        flow: AuthViewModel,
        scope: MainViewModel,
        flags: Int
    ) : this(0, primary, secondary, tertiary, quaternary, store, flow, scope)

    /**
     * Kind 2 puts the callback in tertiary and the CategoryState in quaternary. invoke casts them
     * back in the same way, so moving a slot here means changing the kind 2 branch as well.
     */
    constructor(
        primary: NavigationController,
        tertiary: (Any?) -> Unit,
        secondary: UserOptions,
        store: DataSource,
        scope: MainViewModel,
        quaternary: CategoryState,
        flow: ExpenseViewModel,
        flags: Int
    ) : this(2, primary, secondary, tertiary, quaternary, store, flow, scope)

    /**
     * Kind 4 swaps the roles used by kind 2: the callback goes in quaternary and the
     * BillingViewModel in tertiary, which matches the casts in the else branch.
     */
    constructor(
        primary: NavigationController,
        quaternary: (Any?) -> Unit,
        secondary: UserOptions,
        store: DataSource,
        scope: MainViewModel,
        flow: ExpenseViewModel,
        tertiary: BillingViewModel,
        flags: Int
    ) : this(4, primary, secondary, tertiary, quaternary, store, flow, scope)

    /**
     * Kind 3 keeps the selected state in primary, the index state in store and the dialog state in
     * flow. Unlike the others, it takes no flags argument.
     */
    constructor(
        primary: c0.Y_2,
        tertiary: CoroutineScope,
        quaternary: Y.k4_2,
        scope: MainViewModel,
        secondary: UserOptions,
        store: c0.X_2,
        flow: c0.Y_2
    ) : this(3, primary, secondary, tertiary, quaternary, store, flow, scope)

    /**
     * Kind 1 stores a no-argument callback in quaternary and a ComposeScope in scope. The kind 1
     * branch casts flow to c0.U0_2 and reads its value as a Boolean.
     */
    constructor(
        primary: ProfileNavigation,
        secondary: Context,
        tertiary: ActivityLauncher,
        store: DataSource,
        quaternary: () -> Unit,
        flow: c0.Y_2,
        scope: ComposeScope
    ) : this(1, primary, secondary, tertiary, quaternary, store, flow, scope)

    /**
     * The casts to function types check only the function arity at run time. A slot holding a
     * function of the right arity but different behaviour passes the cast unnoticed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The incoming changed value is not forwarded. A fixed value passed through
                // updateChangedFlags is used instead, and kinds 2 and 4 do the same with 1.
                OverviewScreens.overviewScreen(
                    primary as NavigationController,
                    secondary as UserOptions,
                    tertiary as BillingViewModel,
                    quaternary as CategoryViewModel,
                    store as DataSource,
                    flow as AuthViewModel,
                    scope as MainViewModel,
                    composer,
                    updateChangedFlags(262145)
                )
            }
            1 -> {
                val nav = primary as ProfileNavigation
                val context = secondary as Context
                val launcher = tertiary as ActivityLauncher
                val dataSource = store as DataSource
                val account = quaternary as () -> Unit
                val authViewModel = flow as c0.U0_2
                val composeState = scope as ComposeScope

                val composerImpl = composer as c0.o_2
                // Both arguments come from changed. For example, when changed is 6, changed and 1
                // gives 0 and changed and 3 gives 2, so the second argument is false. If the check
                // fails, the branch skips all content and calls composerImpl.N() at its end.
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    val modifier = o0.p_2.a
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val measurePolicy = D.z_2.a(D.k.c, o0.c_2.D, composerImpl, 48)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = o0.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = N0.j.b
                    // the row's layout node is created on first composition and reused afterwards
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    c0.b_2.x(composerImpl, measurePolicy, N0.j.g)
                    c0.b_2.x(composerImpl, localMap, N0.j.f)
                    val setKeyHash = N0.j.j
                    if (composerImpl.O || composerImpl.H() != keyHash) {
                        od.m_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    c0.b_2.x(composerImpl, materialized, N0.j.d)
                    // When loading is true, Y.C3_2.b receives a modifier sized with 38f in place
                    // of the first button. The second button block below is skipped as well.
                    val loading = authViewModel.value as Boolean
                    val empty = c0.j.a
                    if (loading) {
                        composerImpl.T(-1007748966)
                        Y.C3_2.b(
                            androidx.compose.foundation.layout.d_2.l(modifier, 38f),
                            (composerImpl.k(Y.w0_2.a) as Y.u0_2).a,
                            4f,
                            0L,
                            1,
                            composerImpl,
                            390,
                            8
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.T(-1007345656)
                        val buttonModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                        val shape = L.g_2.b(4f)
                        val colors = ButtonStyles.colors(composerImpl)
                        // The non-short-circuit or calls composerImpl.i on all three arguments
                        // every pass, even after one has already reported a change.
                        val argsChanged = composerImpl.i(nav) or composerImpl.i(context) or composerImpl.i(launcher)
                        var onClick = composerImpl.H()
                        // A new ClickAction of kind 3 is built only when an input changed, or when
                        // the value read from H() is the empty marker c0.j.a. Otherwise the
                        // previously returned callback object is passed on unchanged.
                        if (argsChanged || onClick === empty) {
                            onClick = ClickAction(nav, context, launcher, 3)
                            composerImpl.e0(onClick)
                        }
                        Y.H3_2.b(
                            onClick as () -> Unit,
                            buttonModifier,
                            false,
                            shape,
                            colors,
                            null,
                            null,
                            null,
                            k0.d_2.e(-132602653, ButtonLabel(composeState, 0), composerImpl),
                            composerImpl,
                            805306416,
                            484
                        )
                        composerImpl.p(false)
                    }
                    // authViewModel.value is read again here instead of reusing loading, so this
                    // block follows the value as of this second read.
                    if (!(authViewModel.value as Boolean)) {
                        composerImpl.T(-1005921857)
                        val spacing = 4f
                        D.c_2.d(composerImpl, androidx.compose.foundation.layout.d_2.l(modifier, spacing))
                        val buttonModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                        val shape = L.g_2.b(spacing)
                        // This group checks the account callback with composerImpl.g, unlike the
                        // other three arguments, and also uses the non-short-circuit or.
                        val argsChanged = composerImpl.i(nav) or composerImpl.i(context) or
                            composerImpl.i(dataSource) or composerImpl.g(account)
                        var onClick = composerImpl.H()
                        if (argsChanged || onClick === empty) {
                            // The ButtonAction of kind 6 captures nav, context, dataSource and
                            // account, so it must be rebuilt whenever any of the four changes.
                            // That requirement is why all four take part in argsChanged.
                            val action = ButtonAction(nav, context, dataSource, account, 6)
                            composerImpl.e0(action)
                            onClick = action
                        }
                        Y.H3_2.l(
                            onClick as () -> Unit,
                            buttonModifier,
                            false,
                            shape,
                            null,
                            null,
                            k0.d_2.e(1435732808, ButtonLabel(composeState, 1), composerImpl),
                            composerImpl,
                            805306416,
                            500
                        )
                    } else {
                        composerImpl.T(-1013260053)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                } else {
                    composerImpl.N()
                }
            }
            2 -> {
                EditorScreens.editorScreen(
                    primary as NavigationController,
                    tertiary as (Any?) -> Unit,
                    secondary as UserOptions,
                    store as DataSource,
                    scope as MainViewModel,
                    quaternary as CategoryState,
                    flow as ExpenseViewModel,
                    composer,
                    updateChangedFlags(1)
                )
            }
            3 -> {
                val selectedState = primary as c0.Y_2
                val coroutineScope = tertiary as CoroutineScope
                val snackbarState = quaternary as Y.k4_2
                val mainViewModel = scope as MainViewModel
                val userOptions = secondary as UserOptions
                val indexState = store as c0.X_2
                val dialogState = flow as c0.Y_2

                val composerImpl = composer as c0.o_2
                if (composerImpl.K(changed and 1, (changed and 3) != 2)) {
                    // The selected index is read on every pass and handed to dashboardContent as a
                    // plain value, not as state.
                    val selectedIndex = (indexState as c0.d0_2).g()
                    val stateChanged = composerImpl.g(selectedState)
                    var onFirst = composerImpl.H()
                    val empty = c0.j.a
                    // onFirst depends on selectedState, so a new selected state leads to a new
                    // StateAction of kind 4.
                    if (stateChanged || onFirst === empty) {
                        onFirst = StateAction(selectedState, 4)
                        composerImpl.e0(onFirst)
                    }
                    val firstAction = onFirst as () -> Unit
                    var onSecond = composerImpl.H()
                    // onSecond is rebuilt only on the empty marker, not when dialogState changes.
                    // After the first pass it keeps the StateAction of kind 5 created then.
                    if (onSecond === empty) {
                        onSecond = StateAction(dialogState, 5)
                        composerImpl.e0(onSecond)
                    }
                    // The first argument is always null, and the flag value is fixed rather than
                    // taken from changed.
                    DashboardScreens.dashboardContent(
                        null,
                        firstAction,
                        selectedIndex,
                        coroutineScope,
                        snackbarState,
                        mainViewModel,
                        userOptions,
                        onSecond as () -> Unit,
                        composerImpl,
                        12607488
                    )
                } else {
                    composerImpl.N()
                }
            }
            else -> {
                // Kind 4 passes tertiary last as the BillingViewModel and quaternary second as the
                // callback, matching the slots chosen by its constructor.
                ExpenseScreens.expenseScreen(
                    primary as NavigationController,
                    quaternary as (Any?) -> Unit,
                    secondary as UserOptions,
                    store as DataSource,
                    scope as MainViewModel,
                    flow as ExpenseViewModel,
                    tertiary as BillingViewModel,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
