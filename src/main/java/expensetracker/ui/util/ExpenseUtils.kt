/*
 * Combines an abstract base class, whose subclasses supply view-drag callbacks, font creation and
 * byte writing, with a companion object of static helpers. The helpers pick and load fonts,
 * resolve a Compose text style against defaults and the platform locale list, build navigation
 * options, and find an activity-result registry owner through the context chain. Others total
 * expenses per calendar month, read ranges and URI sets back from byte arrays, build class ids,
 * wait for a lifecycle to start, and delete directory contents recursively. The helpers hold no
 * state of their own between calls, except the shared locale cache that resolveTextStyle reads and
 * refills under a lock. Composable helpers must run inside composition, and awaitLifecycleStarted
 * must run inside a coroutine.
 */
package expensetracker.ui.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.view.View

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import categories.CategoryListItems

import com.google.firebase.auth.FirebaseAuth
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes

import common.ExpensePairComparator
import common.SnackbarHostContent

import dashboard.DashboardContent
import dashboard.ExpenseMessagesEffect
import dashboard.SettingsEffect

import emptystate.EmptyState
import emptystate.EmptyStateType

import fab.DashboardFab

import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.koin.androidx.compose.koinViewModel

import saved.SavedIntStateFactory

import scrolling.ScrollStateCalculation

import app.prefs.UserOptions

import sorting.MonthKeySelector

import summary.MonthlyTotal

import topbar.DashboardTopBar

import app.billing.BillingViewModel
import app.billing.CategoryViewModel
import app.billing.CurrencyViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel

abstract class ExpenseUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(unused: Int)

    /**
     * Both range methods return 0 unless a subclass overrides them, so by default there is no
     * movement range on either axis.
     */
    open fun horizontalRange(view: View): Int {
        return 0
    }

    open fun verticalRange(): Int {
        return 0
    }

    /**
     * Empty by default, so subclasses only override it when they need to react to a selection.
     */
    open fun onViewSelected(view: View, value: Int) {}

    abstract fun onStateChanged(state: Int)

    abstract fun onViewMoved(view: View, x: Int, y: Int)

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun canCaptureView(view: View, value: Int): Boolean

    @Throws(IOException::class)
    abstract fun writeBytes(fieldNumber: Int, value: ByteArray, length: Int)

    abstract fun clampHorizontal(view: View, position: Int): Int

    abstract fun clampVertical(view: View, position: Int): Int

    abstract fun createFromFamilyEntry(context: Context, entry: N1.e_2, resources: Resources, style: Int): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<U1.i_2>, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        // The base version always throws, so only a subclass that overrides this method can serve
        // fallback font lists.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // Copies the font resource into a file from Cd.c_2.C and builds the Typeface from that
        // path. A null file, a failed copy or a RuntimeException from the Typeface factory all
        // give null instead of an exception.
        val file = Cd.c_2.C(context) ?: return null
        try {
            if (!Cd.c_2.o(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every path once a file was obtained, including the early null return, so the
            // copied file never outlives the call.
            file.delete()
        }
    }

    /**
     * Picks the font closest to the requested weight (bold or regular) and italic flag.
     */
    open fun findBestInfo(fonts: Array<U1.i_2>, style: Int): U1.i_2? {
        Sa.c_2(5)
        // Bit 0 of style selects bold (700) over regular (400), and bit 1 requests italic. For
        // example, style 3 asks for a bold italic face.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0
        var best: U1.i_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // A weight gap counts twice per unit while an italic mismatch costs 1, so weight
            // dominates. For a target of 400 non-italic, a 500 upright font scores 200 and a 400
            // italic font scores 1, so the italic font wins.
            val score = Math.abs(font.c - targetWeight) * 2 + (if (font.d == targetItalic) 0 else 1)
            // The strict comparison keeps the earliest font among equal scores.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        // Null only when the array is empty.
        return best
    }

    companion object {

        @JvmField
        var cachedConfig: B0.g_2? = null

        @JvmField
        var defaultConfig: B0.g_2? = null

        @JvmStatic
        fun getExtensionOrNull(message: ic.l_2, extension: ic.n_2): Any? {
            // Gives null for an absent extension rather than a default value, so callers can tell
            // "unset" apart from a default.
            return if (message.l(extension)) {
                message.k(extension)
            } else {
                null
            }
        }

        @JvmStatic
        fun getRepeatedExtensionOrNull(
            message: ic.l_2,
            extension: ic.n_2,
            index: Int
        ): Any? {
            message.o(extension)
            val descriptor = extension.d
            val fields: ic.y_2 = message.a.a
            // Non-repeated extensions are rejected with IllegalArgumentException before any index
            // is read.
            if (!descriptor.c) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val values = fields.get(descriptor)
            // A missing value list counts as size 0, so any index at or past the current count
            // returns null instead of throwing.
            if (index < (if (values == null) 0 else (values as List<*>).size)) {
                message.o(extension)
                if (!descriptor.c) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                // The stored element goes through extension.a before it is returned, so callers
                // get the converted value and not the raw stored form.
                return extension.a((repeated as List<*>)[index])
            }
            return null
        }

        @JvmStatic
        fun getMainAxisSize(info: I.z_2): Int {
            return when (info.e) {
                // The value from e() packs two 32-bit ints. Vertical reads the low half and any
                // other orientation reads the high half; for 0x00000064000000C8 that gives 200
                // when vertical and 100 when horizontal.
                Orientation.Vertical -> info.e() and 0xffffffffL
                else -> info.e() shr 32
            }.toInt()
        }

        /**
         * Walks up the class supertypes until one of them has a [Vb.D_2] scope.
         */
        @JvmStatic
        fun findParentClassOrPackage(descriptor: Eb.e_2): Vb.D_2? {
            var nearestOuterDeclaration: Eb.e_2? = null
            // Only the first supertype whose declaration is a class or enum class is taken at each
            // level; supertypes for which Bb.i_2.y is true are skipped.
            for (supertype in descriptor.m().R().b()) {
                if (Bb.i_2.y(supertype)) continue
                val parent = supertype.R().a()
                if (kc.d_2.m(parent, Eb.f_2.CLASS) || kc.d_2.m(parent, Eb.f_2.ENUM_CLASS)) {
                    nearestOuterDeclaration = parent as Eb.e_2
                    break
                }
            }
            if (nearestOuterDeclaration == null) {
                return null
            }
            // If the found class has no Vb.D_2 scope, the search repeats from that class, so it
            // climbs the supertype chain until it finds a scope or runs out of class supertypes.
            return (nearestOuterDeclaration.N() as? Vb.D_2)
                ?: findParentClassOrPackage(nearestOuterDeclaration)
        }

        @JvmStatic
        fun getMainAxisLength(info: F.v_2): Int {
            return when (info.o) {
                // Same bit layout as getMainAxisSize, but the orientation comes from info.o.
                Orientation.Vertical -> info.e() and 0xffffffffL
                else -> info.e() shr 32
            }.toInt()
        }

        @JvmStatic
        fun buildNavOptions(block: G2.H_2.() -> Unit): G2.G_2 {
            val builder = G2.H_2()
            // The caller's block only fills the builder; the options object is assembled from the
            // builder's fields afterwards, so settings made after this call have no effect.
            builder.block()
            val options = builder.a
            options.a = builder.b
            options.b = builder.c
            val popUpToRoute = builder.g
            // When a route object is set on builder.g, it is stored in options.d and options.c is
            // derived from the HomeTabRoutes.Home class. Otherwise options.c is copied from
            // builder.d.
            if (popUpToRoute != null) {
                options.d = popUpToRoute
                options.c = K2.d_2.b(kd.b_2.L(HomeTabRoutes.Home::class))
                options.e = builder.e
                options.f = builder.f
            } else {
                options.c = builder.d
                options.e = builder.e
                options.f = builder.f
            }
            // A route object in options.d wins: its class supplies the id and the object itself is
            // attached as h. Without one, the options are built from options.c.
            val routeObject = options.d
            if (routeObject != null) {
                val navOptions = G2.G_2(
                    options.a,
                    options.b,
                    K2.d_2.b(kd.b_2.L(routeObject::class)),
                    options.e,
                    options.f,
                    options.g,
                    options.h
                )
                navOptions.h = routeObject
                return navOptions
            }
            return G2.G_2(options.a, options.b, options.c, options.e, options.f, options.g, options.h)
        }

        @JvmStatic
        @Composable
        fun rememberActivityResultLauncher(
            contract: g.b_2,
            onResult: (Any?) -> Unit
        ): d.g_2 {
            rememberUpdatedState(contract)
            // Keeps the newest callback reachable from the effect without putting onResult in the
            // effect keys, so a new lambda on recomposition does not restart the effect.
            val currentOnResult = rememberUpdatedState(onResult)
            // The key is saveable, so it survives activity recreation and the same registry key is
            // used again afterwards.
            val key = rememberSaveable(init = d.b_2.b) as String

            // The composition local is tried first; the context chain is only walked when it
            // yields null.
            var registryOwner = d.e_2.a.current as f.k?
            if (registryOwner == null) {
                // Walk up the context wrappers until one of them owns a registry.
                var context: Context? = LocalContext.current
                while (context is ContextWrapper && context !is f.k) {
                    context = context.baseContext
                }
                // The loop stops at a wrapper only when that wrapper is an f.k, so a wrapper here
                // is always an owner. Reaching a non-wrapper context gives null.
                registryOwner = if (context is ContextWrapper) context as f.k else null
            }
            if (registryOwner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val activityResultRegistry = registryOwner.activityResultRegistry

            val launcherHolder = remember { d.a_2() }
            // The holder and launcher are remembered, so callers get the same launcher object on
            // every recomposition.
            val launcher = remember { d.g_2(launcherHolder) }

            // The effect is keyed on the registry, the key and the contract, so a change in any of
            // them disposes the effect and starts it again with the new values.
            DisposableEffect(
                activityResultRegistry,
                key,
                contract,
                M.u0_2(launcherHolder, activityResultRegistry, key, contract, currentOnResult, 3)
            )

            return launcher
        }

        @JvmStatic
        fun resolveTextStyle(style: Y0.N_2, direction: m1.m_2): Y0.N_2 {
            val spanStyle = style.a
            // Each unset span attribute is replaced by a fixed default, so the resolved style
            // never leaves a field unset.
            val textForeground = if (spanStyle.a == k1.n_2.a) Y0.E_2.d else spanStyle.a
            val fontSize = if ((spanStyle.b and 0xff00000000L) == 0L) Y0.E_2.a else spanStyle.b
            val fontWeight = spanStyle.c ?: c1.I_2.x
            val fontStyle = c1.C_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = c1.D_2(spanStyle.e?.a ?: 65535)
            val fontFamily = spanStyle.f ?: c1.v_2.a
            val fontFeatureSettings = spanStyle.g ?: ""
            var letterSpacing = spanStyle.h
            // Letter spacing, like font size, counts as unset when its bits under 0xff00000000 are
            // all zero.
            if ((letterSpacing and 0xff00000000L) == 0L) {
                letterSpacing = Y0.E_2.b
            }
            val baselineShift = k1.a_2(spanStyle.i?.a ?: 0.0f)
            val textGeometricTransform = spanStyle.j ?: k1.q_2.c
            var localeList: g1.b_2? = spanStyle.k
            if (localeList == null) {
                val localeCache = g1.c_2.a
                val platformLocales = LocaleList.getDefault()
                // Only one thread at a time can check or rebuild the cached locale list.
                synchronized(localeCache.d) {
                    localeList = localeCache.c as g1.b_2?
                    if (localeList == null || platformLocales !== localeCache.b) {
                        val size = platformLocales.size()
                        val locales = ArrayList<g1.a_2>(size)
                        for (index in 0 until size) {
                            val locale: Locale = platformLocales.get(index)
                            locales.add(g1.a_2(locale))
                        }
                        localeList = g1.b_2(locales)
                        localeCache.b = platformLocales
                        localeCache.c = localeList
                    }
                }
            }
            val background = if (spanStyle.l == 16L) Y0.E_2.c else spanStyle.l
            val textDecoration = spanStyle.m ?: k1.l_2.b
            val shadow = spanStyle.n ?: v0.Q_2.d
            val platformSpanStyle = spanStyle.o
            val drawStyle = spanStyle.p ?: x0.h_2.a
            val resolvedSpanStyle = Y0.D_2(
                textForeground,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                fontFeatureSettings,
                letterSpacing,
                baselineShift,
                textGeometricTransform,
                localeList,
                background,
                textDecoration,
                shadow,
                platformSpanStyle,
                drawStyle
            )

            val paragraphStyle = style.b
            var textAlign = paragraphStyle.a
            // Int.MIN_VALUE marks an unset alignment, which becomes 5.
            if (textAlign == Int.MIN_VALUE) {
                textAlign = 5
            }
            // Values 3 and Int.MIN_VALUE depend on the layout direction's ordinal. Value 3 becomes
            // 4 or 5 and Int.MIN_VALUE becomes 1 or 2 for ordinals 0 and 1. Any other value passes
            // through unchanged.
            val textDirection = when (paragraphStyle.b) {
                3 -> when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }

                Int.MIN_VALUE -> when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }

                else -> paragraphStyle.b
            }
            // Line height falls back to a default under the same all-zero mask test used for font
            // size.
            val lineHeight = if ((paragraphStyle.c and 0xff00000000L) == 0L) Y0.v_2.a else paragraphStyle.c
            val textIndent = paragraphStyle.d ?: k1.r_2.c
            val platformParagraphStyle = paragraphStyle.e
            val lineHeightStyle = paragraphStyle.f
            val lineBreak = if (paragraphStyle.g == 0) k1.e_2.b else paragraphStyle.g
            // Int.MIN_VALUE marks unset hyphens, which become 1; a zero line break likewise
            // becomes k1.e_2.b.
            val hyphens = if (paragraphStyle.h == Int.MIN_VALUE) 1 else paragraphStyle.h
            val textMotion = paragraphStyle.i ?: k1.t_2.c
            val resolvedParagraphStyle = Y0.u_2(
                textAlign,
                textDirection,
                lineHeight,
                textIndent,
                platformParagraphStyle,
                lineHeightStyle,
                lineBreak,
                hyphens,
                textMotion
            )
            // The third part of the style, style.c, is passed through without resolution.
            return Y0.N_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
        }

        @JvmStatic
        fun mapRequestState(state: Int): Int = when (Y.b4_2.f(state)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun groupExpensesByMonth(list: List<Expense>): ArrayList<MonthlyTotal> {
            // Each expense is paired with its local date and the pairs are sorted once, so each
            // month's list below keeps this order.
            val datedExpenses = list
                .map { expense -> Pair(expense.toLocalDate(), expense) }
                .sortedWith(ExpensePairComparator(17))

            // Group by year and month, keeping the sorted order inside each group
            val expensesByMonth = LinkedHashMap<Pair<Int, Month>, MutableList<Pair<LocalDate, Expense>>>()
            for (datedExpense in datedExpenses) {
                val localDate = datedExpense.first
                // Keys combine year and month, so the same month in different years forms separate
                // groups.
                expensesByMonth.getOrPut(Pair(localDate.year, localDate.month)) { ArrayList() }.add(datedExpense)
            }

            // The month keys are sorted a second time with the two selectors, so the output order
            // comes from this sort and not from insertion order.
            val months = expensesByMonth.keys.sortedWith(compareBy(MonthKeySelector(12), MonthKeySelector(13)))
            val totals = ArrayList<MonthlyTotal>(months.size)
            for ((year, month) in months) {
                var sumOfAmount = 0
                val monthExpenses = expensesByMonth[Pair(year, month)]
                if (monthExpenses != null) {
                    for (datedExpense in monthExpenses) {
                        // The running total is passed to the helper together with each expense,
                        // and the helper returns the new total.
                        sumOfAmount = com.google.android.gms.internal.ads.c_2.b(datedExpense.second, sumOfAmount)
                    }
                }
                totals.add(
                    MonthlyTotal(
                        month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                        sumOfAmount
                    )
                )
            }
            return totals
        }

        /**
         * Reads two length-prefixed int arrays. Only for Android 9+.
         */
        @JvmStatic
        fun deserializeRanges(bytes: ByteArray): D3.h_2 {
            return when {
                // Data is read only on API 28 and above and only when bytes is non-empty;
                // otherwise the result wraps null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && bytes.isNotEmpty() -> {
                    ByteArrayInputStream(bytes).use { bis ->
                        ObjectInputStream(bis).use { ois ->
                            val startSize = ois.readInt()
                            // Each array is preceded by its length as an int. A negative length
                            // throws NegativeArraySizeException, and a truncated stream throws an
                            // IOException that is not caught here.
                            val starts = IntArray(startSize) { ois.readInt() }
                            val endSize = ois.readInt()
                            val ends = IntArray(endSize) { ois.readInt() }
                            // The arrays are handed over as ends first and starts second.
                            D3.i_2.c(ends, starts)
                        }
                    }
                }

                else -> D3.h_2(null)
            }
        }

        @JvmStatic
        @Composable
        fun CategoryExpenseContent(
            categoryList: List<*>,
            onCategoryListSizeChange: (Int) -> Unit,
            settings: UserOptions?,
            scopeUp: CoroutineScope,
            navController: G2.D_2,
            snackbarHostState: SnackbarHostState,
            onAddExpense: (Any?) -> Unit,
            expenseList: List<*>,
            categoryViewModel: CategoryViewModel,
            expenseViewModel: ExpenseViewModel,
            mainViewModel: MainViewModel
        ) {
            // Called on every composition of this function, so the size callback also runs on each
            // recomposition.
            onCategoryListSizeChange(categoryList.size)

            if (categoryList.isNotEmpty()) {
                wb.H_2.c(
                    Modifier.fillMaxSize(),
                    null,
                    PaddingValues(8.dp),
                    Arrangement.spacedBy(8.dp),
                    null,
                    null,
                    false,
                    null,
                    CategoryListItems(
                        categoryList,
                        onAddExpense,
                        scopeUp,
                        snackbarHostState,
                        navController,
                        settings,
                        expenseList,
                        categoryViewModel,
                        expenseViewModel,
                        mainViewModel
                    )
                )
            } else {
                // Shown in place of the list whenever there are no categories.
                EmptyState(EmptyStateType.EMPTY_LIST, null, settings)
            }
        }

        /**
         * Average main-axis size of the visible items, plus the spacing between items.
         */
        @JvmStatic
        fun averageItemSize(layoutInfo: F.v_2): Int {
            val visibleItems = layoutInfo.k as List<*>
            var totalSize = 0
            for (index in 0 until visibleItems.size) {
                totalSize += (visibleItems[index] as F.w_2).m
            }
            // Uses integer division, which truncates, and at least one visible item is needed
            // because zero items divide by zero. Sizes 100, 120 and 131 with spacing 8 give 351 /
            // 3 + 8 = 125.
            return totalSize / visibleItems.size + layoutInfo.q
        }

        @JvmStatic
        fun createAssetFont(path: String, assetManager: AssetManager, weight: c1.I_2, style: Int): c1.a_2 {
            // The variation settings come from the same weight and style that are also passed to
            // the font, so all three stay consistent.
            val variationSettings = Q8.v_2.e(weight, style)
            return c1.a_2(assetManager, path, weight, style, variationSettings)
        }

        @Composable
        @JvmStatic
        fun ContentColumn(
            modifier: Modifier,
            content: @Composable () -> Unit,
        ) {
            // The measure policy is fixed, so callers only choose the modifier and the content.
            Layout(content = content, modifier = modifier, measurePolicy = Q.I_2.a)
        }

        /**
         * The class id builders below differ only in the package constant from hc.h_2 that they
         * pair with the name.
         */
        @JvmStatic
        fun createClassId(s: String): hc.b_2 {
            return hc.b_2(hc.h_2.h, hc.e_2.e(s))
        }

        @JvmStatic
        fun createRootClassId(s: String): hc.b_2 {
            return hc.b_2(hc.h_2.a, hc.e_2.e(s))
        }

        @JvmStatic
        fun createCompanionClassId(s: String): hc.b_2 {
            return hc.b_2(hc.h_2.c, hc.e_2.e(s))
        }

        @JvmStatic
        fun createNestedClassId(s: hc.e_2): hc.b_2 {
            // The nested name is the given name's c() with the suffix taken from hc.h_2.l.f().c()
            // appended, under the package hc.h_2.l.a.
            return hc.b_2(hc.h_2.l.a, hc.e_2.e(s.c() + hc.h_2.l.f().c()))
        }

        @JvmStatic
        fun createBuiltInClassId(s: String): hc.b_2 {
            return hc.b_2(hc.h_2.b, hc.e_2.e(s))
        }

        @JvmStatic
        fun createUnsignedClassId(b_: hc.b_2): hc.b_2 {
            // Prefixes "U" to the name string of the given id, so a name of "Int" gives "UInt" in
            // package hc.h_2.a.
            return hc.b_2(hc.h_2.a, hc.e_2.e("U" + b_.f().c()))
        }

        /**
         * Suspends until the lifecycle has reached the STARTED state.
         */
        @JvmStatic
        suspend fun awaitLifecycleStarted(lifecycle: Lifecycle) {
            // Returns at once when the lifecycle is already at STARTED or beyond, so no observer
            // is added.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = W3.c_2(continuation, 0)
                    // The observer is kept outside the suspending block so the finally clause can
                    // reach it.
                    observer = startObserver
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                // Removes the observer both after a normal resume and after cancellation, so it is
                // never left attached to the lifecycle.
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @JvmStatic
        fun deserializeUriSet(byteArray: ByteArray): LinkedHashSet<t3.c_2> {
            val uriSet = LinkedHashSet<t3.c_2>()
            // An empty array gives an empty set without opening a stream.
            if (byteArray.isEmpty()) {
                return uriSet
            }
            ByteArrayInputStream(byteArray).use { byteArrayInputStream ->
                try {
                    ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                        val size = objectInputStream.readInt() // read size
                        repeat(size) {
                            // Each entry is a UTF string parsed as a Uri, followed by a boolean
                            // flag.
                            val uri = Uri.parse(objectInputStream.readUTF())
                            val isPersistable = objectInputStream.readBoolean()
                            uriSet.add(t3.c_2(uri, isPersistable))
                        }
                    }
                } catch (e: IOException) {
                    // The IOException is logged and not rethrown, so callers get whatever entries
                    // were read before the failure.
                    e.printStackTrace()
                }
            }
            return uriSet
        }

        @JvmStatic
        fun copyValueParameters(
            newValueParametersTypes: ArrayList<yc.v_2>,
            oldValueParameters: List<*>,
            newOwner: Eb.u_2
        ): ArrayList<Hb.U> {
            newValueParametersTypes.size
            oldValueParameters.size

            // zip stops at the shorter list, so surplus types or parameters are dropped without an
            // error.
            val pairs = newValueParametersTypes.zip(oldValueParameters)
            val result = ArrayList<Hb.U>(pairs.size)
            for ((newType, old) in pairs) {
                val oldParameter = old as Hb.U
                // Each copy keeps the old parameter's name, annotations and flags but takes the
                // new owner and new type. A value from oc.d_2.j(newOwner).i().f(newType) is set
                // only when the old parameter's A is non-null.
                result.add(
                    Hb.U(
                        newOwner,
                        null,
                        oldParameter.w,
                        oldParameter.annotations,
                        oldParameter.name,
                        newType,
                        oldParameter.Y0(),
                        oldParameter.y,
                        oldParameter.z,
                        if (oldParameter.A != null) oc.d_2.j(newOwner).i().f(newType) else null,
                        oldParameter.f()
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun id.m_2.deleteQuietly(m: id.y_2) {
            // Nothing happens when E(m) is true. Otherwise a Closeable is obtained from J(m,
            // false) and closed at once.
            if (!E(m)) {
                val closeable: Closeable = J(m, false)
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    // RuntimeExceptions from close reach the caller, while checked exceptions are
                    // swallowed.
                    throw e
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        fun id.m_2.deleteRecursively(m: id.y_2) {
            val list = try {
                F(m)
            } catch (_: FileNotFoundException) {
                // When listing fails with FileNotFoundException, there is nothing to delete and
                // the call returns quietly.
                return
            }

            // Keep the first failure and rethrow it after every child has been tried.
            var exception: IOException? = null
            for (current in list) {
                try {
                    // Children for which G(current).c is true are emptied first, so v is only
                    // called on them after their own contents have been handled. Only the listed
                    // children are passed to v; m itself is not.
                    if (G(current).c) {
                        deleteRecursively(current)
                    }
                    v(current)
                } catch (e: IOException) {
                    if (exception == null) exception = e
                }
            }
            exception?.let { throw it }
        }
    }
}
