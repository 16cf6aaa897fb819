/*
 * Dispatches eighteen branches from one two-argument function object. The constructor stores a
 * kind number and two captured values. invoke switches on kind, casts the captured values to the
 * types that branch expects, and passes them on together with the first invoke argument. Branches
 * 0, 1, 6, 10, 12 and 15 also read the second argument as an Int flag word and call impl.K with
 * bits taken from it: they do their work only when K returns true and call N otherwise. The other
 * branches pass c0.b_2.A of a fixed constant to their callee. Every path that completes returns
 * Unit.
 */
package app.journal

import app.billing.BillingViewModel
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import app.bucketsui.BucketsTitleLambda
import app.buckets.DataBuckets
import app.colors.ColorPickerSingletons
import app.dialogs.CallbackLambda
import app.expense.ExpenseAction
import app.expense.summary.ChartInfoKind
import app.expense.summary.LabelledSection
import app.host.StateHolderContent
import app.indicators.IndicatorRow
import app.loading.LoadResponseScope
import app.loading.OptionsResponseContent
import app.navigation.NavigationLambda
import app.pager.IndicatorModel
import app.prefs.UserOptions
import app.profile.SnackbarArea
import app.profile.showAnimatedBanner
import app.settings.DynamicColorSetting
import app.text.StyledLines
import app.theme.AppFonts
import app.theme.AppTypography
import app.theme2.TopAppBarActions
import app.theme2.ListSection
import app.ui.SectionHeader

/**
 * kind picks the branch in invoke. first and second are untyped, so a value of the wrong type for
 * its kind is not caught at construction; it fails with a ClassCastException only when invoke
 * casts it.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * flags is accepted but not stored, and the other arguments are reordered into the primary
     * constructor. For example, ComposeLambda(a, 5, 3, b) yields kind 3, first a and second b.
     */
    constructor(first: Any?, flags: Int, kind: Int, second: Any?) : this(kind, first, second)

    override fun invoke(
        o1: Any?,
        o2: Any?
    ): Any? {
        // Kinds 0 to 16 have their own branches; any other value, negative ones included, falls to
        // the final branch.
        when (kind) {
            0 -> {
                val viewModel: MainViewModel = first as MainViewModel
                val navController: G2.D_2 = second as G2.D_2
                // o2 must be a non-null Int here. changed and 1 takes its lowest bit, and (changed
                // and 3) != 2 is false only when the low two bits are binary 10. For example,
                // changed 6 gives 6 and 1 = 0 and 6 and 3 = 2, so K receives 0 and false.
                val changed: Int = o2 as Int
                val impl: c0.o_2 = o1 as c0.o_2
                if (impl.K(changed and 1, (changed and 3) != 2)) {
                    // The search query is appended with no separator, so a query "rent" gives
                    // "Journalrent". A null value fails the String cast and throws.
                    LabelledSection("Journal" + (viewModel.searchQuery.value as String), navController, impl, 0)
                } else {
                    impl.N()
                }
            }
            1 -> {
                val chartKind: ChartInfoKind? = first as ChartInfoKind?
                val navController: G2.D_2 = second as G2.D_2
                val changed: Int = o2 as Int
                val impl: c0.o_2 = o1 as c0.o_2
                if (impl.K(changed and 1, (changed and 3) != 2)) {
                    // Only ChartInfoKind.MoreStats calls showAnimatedBanner. Every other kind,
                    // null included, passes a different key to T and calls nothing else, and both
                    // paths end with the same p(false).
                    if (chartKind == ChartInfoKind.MoreStats) {
                        impl.T(559353626)
                        showAnimatedBanner(navController, impl, 0)
                    } else {
                        impl.T(557120200)
                    }
                    impl.p(false)
                } else {
                    impl.N()
                }
            }
            2 -> {
                val title: String = first as String
                val navController: G2.D_2 = second as G2.D_2
                LabelledSection(title, navController, o1 as c0.k, c0.b_2.A(1))
            }
            3 -> {
                val items: List<*> = first as List<*>
                val selection: Collection<*> = second as Collection<*>
                ListSection(items, selection, o1 as c0.k, c0.b_2.A(1))
            }
            4 -> {
                val stateHolder: l0.c_2 = first as l0.c_2
                val content: k0.c_2 = second as k0.c_2
                StateHolderContent(stateHolder, content, o1 as c0.k, c0.b_2.A(1))
            }
            5 -> {
                val options: UserOptions = first as UserOptions
                val currencyViewModel: CurrencyViewModel = second as CurrencyViewModel
                DynamicColorSetting(options, currencyViewModel, o1 as c0.k, c0.b_2.A(1))
            }
            6 -> {
                val chartColor = (first as UserOptions).chartColor
                @Suppress("UNCHECKED_CAST")
                val onClick: () -> Unit = second as () -> Unit
                // Same flag test as branch 0: K gets the low bit and whether the low two bits
                // differ from binary 10.
                val changed: Int = o2 as Int
                val impl: c0.o_2 = o1 as c0.o_2
                if (impl.K(changed and 1, (changed and 3) != 2)) {
                    // Each recognised ordinal of chartColor selects a field of the object returned
                    // by impl.k(Y.w0_2.a): 0 gives c, 1 gives h and 2 gives l. Any other ordinal
                    // reaches the throw, so adding a value to the enum needs a new arm in both
                    // whens.
                    val containerColor: Long = when (chartColor.ordinal) {
                        0 -> {
                            impl.T(818677736)
                            val color: Long = (impl.k(Y.w0_2.a) as Y.u0_2).c
                            impl.p(false)
                            color
                        }
                        1 -> {
                            impl.T(818680778)
                            val color: Long = (impl.k(Y.w0_2.a) as Y.u0_2).h
                            impl.p(false)
                            color
                        }
                        2 -> {
                            impl.T(818683849)
                            val color: Long = (impl.k(Y.w0_2.a) as Y.u0_2).l
                            impl.p(false)
                            color
                        }
                        else -> throw com.google.android.gms.internal.ads.c_2.o(impl, 818674761, false)
                    }
                    // Mirrors the container when on the same ordinal, so the pair stays matched:
                    // ordinal 0 gives c with d, 1 gives h with i, 2 gives l with m.
                    val contentColor: Long = when (chartColor.ordinal) {
                        0 -> {
                            impl.T(818689834)
                            val color: Long = (impl.k(Y.w0_2.a) as Y.u0_2).d
                            impl.p(false)
                            color
                        }
                        1 -> {
                            impl.T(818692940)
                            val color: Long = (impl.k(Y.w0_2.a) as Y.u0_2).i
                            impl.p(false)
                            color
                        }
                        2 -> {
                            impl.T(818696075)
                            val color: Long = (impl.k(Y.w0_2.a) as Y.u0_2).m
                            impl.p(false)
                            color
                        }
                        else -> throw com.google.android.gms.internal.ads.c_2.o(impl, 818686863, false)
                    }
                    // Only the container and content colors come from the palette; the two
                    // remaining color arguments are passed as 0L.
                    val buttonColors: Y.M_2 = Y.N_2.a(containerColor, contentColor, 0L, 0L, impl, 12)
                    val shape: L.f_2 = L.g_2.b(4)
                    // A new CallbackLambda is created and stored through e0 only when g returns
                    // true for onClick or H returns the c0.j.a object. Otherwise the value from H
                    // is reused, so the same wrapper instance reaches the button across calls.
                    val clickChanged: Boolean = impl.g(onClick)
                    var remembered: Any? = impl.H()
                    if (clickChanged || remembered === c0.j.a) {
                        remembered = CallbackLambda(onClick, 15)
                        impl.e0(remembered)
                    }
                    // The button receives the remembered wrapper rather than onClick itself,
                    // together with the fixed content ColorPickerSingletons.buttonContent.
                    @Suppress("UNCHECKED_CAST")
                    Y.H3_2.b(
                        remembered as () -> Unit,
                        null,
                        false,
                        shape,
                        buttonColors,
                        null,
                        null,
                        null,
                        ColorPickerSingletons.buttonContent,
                        impl,
                        805306368,
                        486
                    )
                } else {
                    impl.N()
                }
            }
            7 -> {
                val modifier: o0.s_2 = first as o0.s_2
                val title: String = second as String
                SectionHeader(modifier, title, o1 as c0.k, c0.b_2.A(49))
            }
            8 -> {
                val indicators: List<*> = first as List<*>
                val model: IndicatorModel = second as IndicatorModel
                IndicatorRow(indicators, model, o1 as c0.k, c0.b_2.A(577))
            }
            9 -> {
                val lines: ArrayList<*> = first as ArrayList<*>
                val textStyle: Y0.N_2 = second as Y0.N_2
                StyledLines(lines, textStyle, o1 as c0.k, c0.b_2.A(9))
            }
            10 -> {
                val buckets: DataBuckets = first as DataBuckets
                val navController: G2.D_2 = second as G2.D_2
                val changed: Int = o2 as Int
                val impl: c0.o_2 = o1 as c0.o_2
                if (impl.K(changed and 1, (changed and 3) != 2)) {
                    val colorSchemeLocal: c0.V0_2 = Y.w0_2.a
                    // containerColor and scrolledContainerColor both read field p, so they are
                    // always equal. The other three colors passed to a all take v0.t_2.m.
                    val containerColor: Long = (impl.k(colorSchemeLocal) as Y.u0_2).p
                    val scrolledContainerColor: Long = (impl.k(colorSchemeLocal) as Y.u0_2).p
                    val unspecified: Long = v0.t_2.m
                    val appBarColors: Y.O5_2 = Y.P5_2.c(impl.k(colorSchemeLocal) as Y.u0_2)
                        .a(containerColor, scrolledContainerColor, unspecified, unspecified, unspecified)
                    // The two slots are each built by k0.d_2.e with a fixed integer key: one from
                    // BucketsTitleLambda over buckets with kind 7, the other from NavigationLambda
                    // over navController with kind 18.
                    Y.H_2.d(
                        k0.d_2.e(-228187545, BucketsTitleLambda(buckets, 7), impl),
                        null,
                        k0.d_2.e(858772005, NavigationLambda(navController, 18), impl),
                        null,
                        0.0F,
                        null,
                        appBarColors,
                        null,
                        impl,
                        390,
                        186
                    )
                } else {
                    impl.N()
                }
            }
            11 -> {
                val modifier: o0.s_2 = first as o0.s_2
                @Suppress("UNCHECKED_CAST")
                val onClick: () -> Unit = second as () -> Unit
                ExpenseAction(modifier, onClick, o1 as c0.k, c0.b_2.A(1))
            }
            12 -> {
                val name: String = first as String
                val detail: String = second as String
                val changed: Int = o2 as Int
                val impl: c0.o_2 = o1 as c0.o_2
                if (impl.K(changed and 1, (changed and 3) != 2)) {
                    // Joins name and detail into one string. For example, name "Food" and detail
                    // "12" give "Food (12)". The style comes from TopAppBarActions.titleStyle.
                    Y.j5_2.b(
                        "$name ($detail)",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        TopAppBarActions.titleStyle(impl),
                        impl,
                        0,
                        3120,
                        55294
                    )
                } else {
                    impl.N()
                }
            }
            13 -> {
                val actions: TopAppBarActions = first as TopAppBarActions
                val navController: G2.D_2 = second as G2.D_2
                actions.NavigationIcon(navController, o1 as c0.k, c0.b_2.A(1))
            }
            14 -> {
                val actions: TopAppBarActions = first as TopAppBarActions
                @Suppress("UNCHECKED_CAST")
                val onClick: () -> Unit = second as () -> Unit
                actions.ActionButton(onClick, o1 as c0.k, c0.b_2.A(1))
            }
            15 -> {
                val billingViewModel: BillingViewModel = first as BillingViewModel
                val status: String? = second as String?
                val changed: Int = o2 as Int
                val impl: c0.o_2 = o1 as c0.o_2
                if (impl.K(changed and 1, (changed and 3) != 2)) {
                    // column node holding the ad prompt and the optional status line
                    val measurePolicy: D.B_2 = D.z_2.a(D.k.c, o0.c_2.C, impl, 0)
                    // The hash is read from P before X is called, so the later comparison against
                    // H uses this captured value.
                    val compositeKeyHash: Int = impl.P
                    val localMap: c0.j0_2 = impl.m()
                    val modifier: o0.p_2 = o0.p_2.a
                    val materialized: o0.s_2 = o0.a_2.c(impl, modifier)
                    val constructor: N0.i_2 = N0.j.b
                    // Order matters here. X is called first, then either l with the node
                    // constructor when O is true or h0 otherwise, and only after that are the
                    // measure policy, local map and modifier written through c0.b_2.x.
                    impl.X()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.h0()
                    }
                    c0.b_2.x(impl, measurePolicy, N0.j.g)
                    c0.b_2.x(impl, localMap, N0.j.f)
                    val setCompositeKeyHash: N0.h_2 = N0.j.j
                    // The hash is written through od.m_2.u only when O is true or H returns
                    // something other than the hash read earlier.
                    if (impl.O || impl.H() != compositeKeyHash) {
                        od.m_2.u(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.x(impl, materialized, N0.j.d)
                    Y.j5_2.b(
                        "Watch an ad to access the app ad-free for 1 hour",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTypography.body(impl),
                        impl,
                        6,
                        0,
                        65534
                    )
                    // The status text appears only when showStatus is true and status is non-null.
                    // Each of the three outcomes passes its own key to T, so the showStatus-false,
                    // null-status and shown cases are kept apart.
                    if (billingViewModel.showStatus.value as Boolean) {
                        impl.T(-2005775766)
                        if (status == null) {
                            impl.T(-2049469804)
                        } else {
                            impl.T(-2049469803)
                            D.c_2.d(impl, androidx.compose.foundation.layout.d_2.l(modifier, 8))
                            val fontFamily: c1.z_2 = AppFonts.family
                            val fontSize = c7.b_2.G(16)
                            val fontWeight: c1.I_2 = c1.I_2.x
                            // baseStyle sets size 16, weight x and AppFonts.family. The status
                            // text then copies it through Y0.N_2.b, overriding the color with
                            // field a, the size with 15 and the weight with y.
                            val baseStyle: Y0.N_2 = Y0.N_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177)
                            val statusFontSize = c7.b_2.G(15)
                            val statusFontWeight: c1.I_2 = c1.I_2.y
                            Y.j5_2.b(
                                status,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                2,
                                false,
                                1,
                                0,
                                null,
                                Y0.N_2.b(
                                    baseStyle,
                                    (impl.k(Y.w0_2.a) as Y.u0_2).a,
                                    statusFontSize,
                                    statusFontWeight,
                                    null,
                                    0L,
                                    0,
                                    0L,
                                    null,
                                    16777208
                                ),
                                impl,
                                0,
                                3120,
                                55294
                            )
                        }
                        impl.p(false)
                    } else {
                        impl.T(-2055130868)
                    }
                    // p(false) follows whichever showStatus key was passed to T. p(true) comes
                    // last, after every child, matching the single X call that opened this node,
                    // so removing either leaves the calls unbalanced.
                    impl.p(false)
                    impl.p(true)
                } else {
                    impl.N()
                }
            }
            16 -> {
                val options: UserOptions = first as UserOptions
                val responseScope: LoadResponseScope = second as LoadResponseScope
                OptionsResponseContent(options, responseScope, o1 as c0.k, c0.b_2.A(49))
            }
            else -> {
                // Reached for kind 17 and any unlisted kind. first and second must be an Nc.B_2
                // and a Y.k4_2, or the casts throw.
                val coroutineScope: Nc.B_2 = first as Nc.B_2
                val snackbarHostState: Y.k4_2 = second as Y.k4_2
                SnackbarArea(coroutineScope, snackbarHostState, o1 as c0.k, c0.b_2.A(1))
            }
        }
        return Unit
    }
}
