// Its built pieces stand in parts of the same file class ExpenseUtilsKt (ExpenseUtilsFiles.kt,
// ExpenseUtilsValues.kt), so this file is a multifile part too.
@file:JvmMultifileClass
@file:JvmName("ExpenseUtilsKt")

package app.expense.util

import A7.u0_2
import B0.g_2
import D.p0_2
import G2.D_2
import G2.O_2
import G2.Q_2
import Nc.E_2
import Q.W
import Sc.p_2
import Y0.M_2
import Y0.r_2
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import b3.f_2
import c1.I_2
import category.CategoryViewModel
import cc.A_2
import cc.T
import cc.V
import cc.Y_2
import cc.b0_2
import cc.k
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import empty.EmptyState
import empty.EmptyStateType
import grouping.GroupedExpenses
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import period.TimePeriod
import u3.s_2
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import wb.H_2

var cachedFirstVector: g_2? = null
var cachedSecondVector: g_2? = null

/**
 * onMenuKeyEventMethod, onKeyListenerField and the two Resolved flags below form one shared cache
 * for dispatchKeyEvent. Each reflective lookup runs at most once per process, and a null result
 * after its flag is set means the lookup failed and will not be retried.
 */
var onMenuKeyEventMethod: Method? = null
var onKeyListenerField: Field? = null
/**
 * Set to true after the first attempt to find onMenuKeyEvent on an action bar class, even when the
 * attempt failed.
 */
var menuKeyMethodResolved: Boolean = false
/**
 * Set to true after the first attempt to read the Dialog listener field, whether or not the field
 * was found.
 */
var onKeyListenerResolved: Boolean = false

/**
 * Groups expenses by dateAdded.month, then folds each group from 0 through c_2.b. It returns the
 * largest and smallest group totals as "H: …; L: …", both formatted with H_2.L. An empty list has
 * no groups, so both sides fall back to 0.
 */
fun formatMonthExtremes(expenseList: List<Expense>): String {
    val groupedByMonth = expenseList.groupBy { it.dateAdded.month }
    // The fold runs in list order, so c_2.b receives the running value as its second argument and
    // the expense as its first.
    val monthData = groupedByMonth.mapValues { dataItems ->
        dataItems.value.fold(0) { acc, expense -> com.google.android.gms.internal.ads.c_2.b(expense, acc) }
    }

    val maxValue = monthData.maxByOrNull { it.value }?.value ?: 0
    // With a single month present, the max and min are the same entry, so H and L show the same
    // amount.
    val minValue = monthData.minByOrNull { it.value }?.value ?: 0

    return "H: ${H_2.L(maxValue)}; L: ${H_2.L(minValue)}"
}

/**
 * Works like formatMonthExtremes, but the key is dayOfYear alone. Expenses that share a day number
 * are totalled together, and an empty list yields 0 for both H and L.
 */
fun formatDayOfYearExtremes(expenseList: List<Expense>): String {
    val groupedByDay = expenseList.groupBy { it.dateAdded.dayOfYear }
    val dayOfYearData = groupedByDay.mapValues { dataItems ->
        dataItems.value.fold(0) { acc, expense -> com.google.android.gms.internal.ads.c_2.b(expense, acc) }
    }

    val maxValue = dayOfYearData.maxByOrNull { it.value }?.value ?: 0
    val minValue = dayOfYearData.minByOrNull { it.value }?.value ?: 0

    return "H: ${H_2.L(maxValue)}; L: ${H_2.L(minValue)}"
}

// 0 = normal, 1 = bold, 2 = italic, 3 = bold italic
fun androidTypefaceStyle(fontWeight: I_2, fontStyle: Int): Int {
    // Bold means fontWeight compares greater than or equal to I_2.d, so a weight equal to I_2.d
    // already counts as bold.
    val isBold = fontWeight.a(I_2.d) >= 0
    // Only the value 1 is treated as italic; every other fontStyle value falls through as upright.
    val isItalic = fontStyle == 1
    // The combined case must be tested first, or a bold italic request would return 1 from the
    // bold-only branch.
    if (isItalic && isBold) {
        return 3
    }
    if (isBold) {
        return 1
    }
    if (isItalic) {
        return 2
    }
    return 0
}

/**
 * Resolves the name from the shared map Q_2.b, so reflection on a given class happens only on the
 * first call. A miss reads the O_2 annotation, requires a non-empty value and stores it before
 * returning.
 */
fun navigatorName(navigatorClass: Class<*>): String {
    val names = Q_2.b
    var name = names[navigatorClass] as String?
    if (name == null) {
        val annotation = navigatorClass.getAnnotation(O_2::class.java)
        name = annotation?.value
        // require throws IllegalArgumentException both when the annotation is absent and when its
        // value is empty. In either case nothing is stored, so a later call retries the lookup.
        require(name != null && name.length > 0) {
            "No @Navigator.Name annotation found for " + navigatorClass.simpleName
        }
        names[navigatorClass] = name
    }
    return name
}

// Interpolates two ARGB colors in linear color space.
fun evaluateArgb(fraction: Float, startValue: Int, endValue: Int): Int {
    // Clamping both ends makes fraction 0 or below return startValue and 1 or above return
    // endValue bit for bit, with no rounding drift from the round trip.
    if (startValue == endValue || fraction <= 0.0f) {
        return startValue
    }
    if (fraction >= 1.0f) {
        return endValue
    }
    // shr on a negative Int keeps the sign bits, but the mask 0xff afterwards leaves only the
    // alpha byte, for example 0x80FF0000 gives 128.
    val startA = (startValue shr 24 and 0xff) / 255.0f
    val startR = srgbToLinear((startValue shr 16 and 0xff) / 255.0f)
    val startG = srgbToLinear((startValue shr 8 and 0xff) / 255.0f)
    val startB = srgbToLinear((startValue and 0xff) / 255.0f)
    val endR = srgbToLinear((endValue shr 16 and 0xff) / 255.0f)
    val endG = srgbToLinear((endValue shr 8 and 0xff) / 255.0f)
    val endB = srgbToLinear((endValue and 0xff) / 255.0f)
    val alpha = od.m_2.d((endValue shr 24 and 0xff) / 255.0f, startA, fraction, startA)
    val red = od.m_2.d(endR, startR, fraction, startR)
    val green = od.m_2.d(endG, startG, fraction, startG)
    val blue = od.m_2.d(endB, startB, fraction, startB)
    val redValue = linearToSrgb(red) * 255.0f
    val greenValue = linearToSrgb(green) * 255.0f
    val blueValue = linearToSrgb(blue) * 255.0f
    // Each channel is rounded back to an integer and shifted into place: alpha at bit 24, red at
    // 16, green at 8, blue at 0.
    val alphaBits = Math.round(alpha * 255.0f) shl 24
    val colorBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
    return Math.round(blueValue) or colorBits
}

/**
 * Builds a printable, C-style escaped copy of the byte string, one byte at a time in index order.
 * Quote, apostrophe, backslash and the listed control bytes get two-character escapes, and
 * printable bytes 32..126 are copied as characters.
 */
fun escapeBytes(input: androidx.datastore.preferences.protobuf.g_2): String {
    val builder = StringBuilder(input.size())
    for (i in 0 until input.size()) {
        val b = input.b(i)
        when (b.toInt()) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                // Byte is signed, so values of 128 and above arrive negative and fail this range
                // test, landing in the octal branch.
                if (b >= 32 && b <= 126) {
                    builder.append(b.toInt().toChar())
                } else {
                    builder.append('\\')
                    builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                    builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                    builder.append(((b.toInt() and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Returns the drawable's own bitmap when it can be reused as is. Otherwise it renders the drawable
 * into a new bitmap sized by the multiplier from Q5.f_2.j, which compares the source size with the
 * target derived from size and scale.
 */
fun convertToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: S3.e_2,
    scale: Int,
    allowInexactSize: Boolean
): Bitmap {
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // A null or HARDWARE config is treated as ARGB_8888 here, matching the config chosen when
        // a new bitmap is created below.
        if (bitmap.config ==
            (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
        ) {
            if (allowInexactSize) {
                return bitmap
            }
            val width = bitmap.width
            val height = bitmap.height
            // When size equals S3.e_2.c, the bitmap's own dimensions serve as the target, so
            // Q5.f_2.j compares the bitmap with itself.
            val original = S3.e_2.c
            // Reuse needs a multiplier of exactly 1.0. Any other value, even a slight one, forces
            // a redraw at the new size.
            if (Q5.f_2.j(
                    width,
                    height,
                    if (size == original) bitmap.width else W3.e_2.d(size.a, scale),
                    if (size == original) bitmap.height else W3.e_2.d(size.b, scale),
                    scale
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }
    // mutate gives this drawable its own state, so changing its bounds below does not affect other
    // drawables built from the same resource.
    val mutableDrawable = drawable.mutate()
    var srcWidth = (mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth
    // Drawables without an intrinsic size report a non-positive value, so 512 is used as the side
    // length in that case.
    if (srcWidth <= 0) {
        srcWidth = 512
    }
    var srcHeight = (mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight
    if (srcHeight <= 0) {
        srcHeight = 512
    }
    val original = S3.e_2.c
    val multiplier = Q5.f_2.j(
        srcWidth,
        srcHeight,
        if (size == original) srcWidth else W3.e_2.d(size.a, scale),
        if (size == original) srcHeight else W3.e_2.d(size.b, scale),
        scale
    )
    // Example: a 100 by 50 source with a multiplier of 2.0 yields a 200 by 100 bitmap, and each
    // side is rounded to the nearest pixel.
    val bitmapWidth = (srcWidth * multiplier).roundToInt()
    val bitmapHeight = (multiplier * srcHeight).roundToInt()
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        bitmapHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    )
    // The current bounds are saved so they can be restored after drawing, leaving the caller's
    // drawable laid out as before.
    val bounds = mutableDrawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    mutableDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
    mutableDrawable.draw(Canvas(bitmap))
    mutableDrawable.setBounds(left, top, right, bottom)
    return bitmap
}

/**
 * Flattens the given scopes into one list. It drops every rc.n_2.b, and for each rc.a_2 it adds
 * the contents of its c array instead of the wrapper itself, so nested chains stay one level deep.
 */
fun createChainedScope(debugName: String, scopes: List<rc.o_2>): rc.o_2 {
    val flattened = Hc.g_2()
    for (scope in scopes) {
        if (scope !== rc.n_2.b) {
            if (scope is rc.a_2) {
                flattened.addAll(scope.c)
                continue
            }
            flattened.add(scope)
        }
    }
    // No remaining scopes returns rc.n_2.b and a single scope is returned unwrapped; only two or
    // more build a new rc.a_2 with debugName.
    return when (flattened.a) {
        0 -> rc.n_2.b
        1 -> flattened.get(0) as rc.o_2
        else -> rc.a_2(debugName, flattened.toArray(arrayOfNulls<rc.o_2>(0)) as Array<rc.o_2>)
    }
}

/**
 * Before API 28 only, it tracks per-view state in a Y1.Q_2 stored as a view tag. It returns true
 * when a view has been recorded for this key code, and false on API 28 and later, on a repeated
 * event, or when no view is recorded.
 */
fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT < 28) {
        var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as Y1.Q_2?
        var reference: WeakReference<*>? = null
        // The manager is created lazily on the first event and kept in the tag, so later events on
        // the same view share its state.
        if (manager == null) {
            manager = Y1.Q_2()
            manager.a = null
            manager.b = null
            manager.c = null
            view.setTag(R.id.tag_unhandled_key_event_manager, manager)
        }
        val lastEvent = manager.c
        // manager.c holds a weak reference to the last event seen. The same KeyEvent object
        // arriving again is ignored, so an event is handled at most once per view.
        if (lastEvent == null || lastEvent.get() !== event) {
            manager.c = WeakReference(event)
            if (manager.b == null) {
                manager.b = SparseArray()
            }
            val capturedKeys = manager.b
            // On key up, the recorded entry for this key code is read and removed, so the press
            // and release pair is handled once and the entry does not linger.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = capturedKeys.indexOfKey(event.keyCode)
                if (index >= 0) {
                    reference = capturedKeys.valueAt(index) as WeakReference<*>
                    capturedKeys.removeAt(index)
                }
            }
            if (reference == null) {
                reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                val target = reference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (listeners != null) {
                        val last = listeners.size - 1
                        if (last >= 0) {
                            listeners[last]!!
                            throw ClassCastException()
                        }
                    }
                }
                return true
            }
        }
    }
    return false
}

/**
 * Routes a key event the way the host window would. From API 28 it calls
 * component.superDispatchKeyEvent directly. Below 28 it first goes through the Activity or Dialog
 * steps, and otherwise tries root and then the component.
 */
fun dispatchKeyEvent(component: Y1.i_2?, root: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
    var handled = false
    if (component != null) {
        if (Build.VERSION.SDK_INT >= 28) {
            return component.superDispatchKeyEvent(event)
        }
        if (callback is Activity) {
            // Matches the framework order: user interaction is reported before any handler sees
            // the event.
            callback.onUserInteraction()
            val window = callback.window
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar = callback.actionBar
                // The menu key goes to the action bar's onMenuKeyEvent through reflection, using
                // the method cached in onMenuKeyEventMethod.
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    if (!menuKeyMethodResolved) {
                        try {
                            onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                        } catch (e: NoSuchMethodException) {
                        }
                        menuKeyMethodResolved = true
                    }
                    val method = onMenuKeyEventMethod
                    if (method != null) {
                        try {
                            // A null return or any reflection failure leaves handled false, so the
                            // event continues to the window.
                            val result = method.invoke(actionBar, event)
                            if (result != null) {
                                handled = result as Boolean
                            }
                        } catch (e: IllegalAccessException) {
                        } catch (e: InvocationTargetException) {
                        }
                    }
                    if (handled) {
                        return true
                    }
                }
            }
            // The order is window, then the unhandled-key path through Y1.S.c, then
            // KeyEvent.dispatch. The first step that reports handled ends the chain.
            if (window.superDispatchKeyEvent(event)) {
                return true
            }
            val decorView = window.decorView
            if (Y1.S.c(decorView, event)) {
                return true
            }
            // KeyEvent.dispatch passes the Activity as the receiver and uses the decor view's
            // dispatcher state to track long presses.
            return event.dispatch(callback, decorView?.keyDispatcherState, callback)
        }
        if (callback is Dialog) {
            if (!onKeyListenerResolved) {
                try {
                    // Reads the dialog's private mOnKeyListener through reflection so it gets
                    // first chance at the event, as in the framework's own dialog dispatch.
                    onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    onKeyListenerField!!.isAccessible = true
                } catch (e: NoSuchFieldException) {
                }
                onKeyListenerResolved = true
            }
            val field = onKeyListenerField
            val listener: DialogInterface.OnKeyListener? = if (field != null) {
                try {
                    field.get(callback) as DialogInterface.OnKeyListener?
                } catch (e: IllegalAccessException) {
                    null
                }
            } else {
                null
            }
            // The listener receives the dialog, the key code and the event, and a true result
            // consumes the event before the window sees it.
            if (listener != null && listener.onKey(callback, event.keyCode, event)) {
                return true
            }
            // The !! throws NullPointerException if the dialog has no window.
            val window = callback.window!!
            if (window.superDispatchKeyEvent(event)) {
                return true
            }
            val decorView = window.decorView
            if (Y1.S.c(decorView, event)) {
                return true
            }
            return event.dispatch(callback, decorView?.keyDispatcherState, callback)
        }
        // For any other callback, root is tried only when non-null, and the component is asked
        // only when root did not handle the event.
        if (root != null && Y1.S.c(root, event) || component.superDispatchKeyEvent(event)) {
            return true
        }
    }
    return false
}

/**
 * o() packs two Float bit patterns into one Long, with the horizontal value in the high 32 bits
 * and the other in the low 32. The orientation from k().e selects which half is the main axis.
 */
val I.d_2.viewportMainAxisSize: Float
    get() {
        if (k().e == z.p0_2.Horizontal) {
            return Float.fromBits((o() shr 32).toInt())
        }
        return Float.fromBits((o() and 0xffffffffL).toInt())
    }

/**
 * When p() is true the sign of scrollPixels is flipped first. The result is true for zero and for
 * any value that ends up negative, for example 5f with p() true gives -5f and returns true.
 */
fun I.d_2.isNonPositiveScroll(scrollPixels: Float): Boolean {
    k()
    return !((if (p()) -scrollPixels else scrollPixels) > 0.0f)
}

/**
 * Returns false when manager.d has no coordinates. Otherwise it unpacks the handle position (x in
 * the high 32 bits, y in the low 32) and checks it against the bounds from u0_2.J, including the
 * edges.
 */
fun isHandleInVisibleBounds(manager: W, isStartHandle: Boolean): Boolean {
    val coordinates = manager.d?.c() ?: return false
    val visibleBounds = u0_2.J(coordinates)
    val position = manager.j(isStartHandle)
    val x = Float.fromBits((position shr 32).toInt())
    if (visibleBounds.a <= x && x <= visibleBounds.c) {
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        if (visibleBounds.b <= y && y <= visibleBounds.d) {
            return true
        }
    }
    return false
}

/**
 * Measures the item at index through measureScope.b and bundles the resulting placeables with the
 * key from itemProvider. The other arguments are passed unchanged into I.j, with pageSize placed
 * second.
 */
fun createMeasuredItem(
    measureScope: H.C_2,
    index: Int,
    constraints: Long,
    itemProvider: I.v_2,
    visualOffset: Long,
    orientation: z.p0_2,
    horizontalAlignment: o0.d_2,
    verticalAlignment: o0.e_2,
    layoutDirection: m1.m_2,
    reverseLayout: Boolean,
    pageSize: Int
): I.j {
    val key = itemProvider.b(index)
    val placeables = measureScope.b(index, constraints)
    return I.j(
        index,
        pageSize,
        placeables,
        visualOffset,
        key,
        orientation,
        horizontalAlignment,
        verticalAlignment,
        layoutDirection,
        reverseLayout
    )
}

/**
 * Suspends until this lifecycle reaches at least STARTED; if it is already there, the function
 * returns without suspending.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState >= Lifecycle.State.STARTED) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        // The observer built by W3.c_2 receives the continuation. It is registered inside the
        // suspend block so that it exists before any state change can be delivered.
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = W3.c_2(continuation, 1)
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        // The finally block removes the observer whether the wait completed, failed or was
        // cancelled, so it never stays attached to the lifecycle.
        observer?.let { removeObserver(it) }
    }
}

/**
 * Runs block directly on the caller's thread with receiver and coroutine, then hands the outcome
 * to coroutine.K. It returns COROUTINE_SUSPENDED, the unwrapped final state, or throws the failure
 * cause.
 */
fun startUndispatchedIgnoringTimeout(
    coroutine: p_2,
    alwaysRethrow: Boolean,
    receiver: p_2,
    block: Function2<Any?, Any?, Any?>
): Any? {
    var result: Any?
    try {
        // Blocks that are not gb.a_2 go through F0.c_2.r0; gb.a_2 blocks are invoked as ordinary
        // functions.
        result = if (block !is gb.a_2) {
            F0.c_2.r0(block, receiver, coroutine)
        } else {
            block.invoke(receiver, coroutine)
        }
    } catch (e: DispatchException) {
        val cause = e.a
        coroutine.J(Nc.v_2(false, cause))
        throw cause
    } catch (e: Throwable) {
        // Any other throwable becomes the block's result wrapped in Nc.v_2, so it flows through
        // coroutine.K like a normal outcome.
        result = Nc.v_2(false, e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = coroutine.K(result)
    // When K returns E_2.e, the coroutine is still waiting on children, so the caller sees a
    // suspension.
    if (state === E_2.e) {
        return COROUTINE_SUSPENDED
    }
    coroutine.a0()
    if (state is Nc.v_2) {
        if (!alwaysRethrow) {
            val cause = state.a
            // A timeout raised by this very coroutine returns the block's own result.
            if (cause is TimeoutCancellationException && cause.a === coroutine) {
                if (result is Nc.v_2) {
                    throw result.a
                }
                return result
            }
        }
        throw state.a
    }
    // Reached only when the final state is not Nc.v_2; E_2.G turns that state into the value
    // returned to the caller.
    return E_2.G(state)
}

/**
 * Like the type accessors below, this checks two flag bits in order. The first bit returns the
 * type stored inline (N), the second resolves the id O through typeTable.a, and neither gives
 * null; for example, flags 0x20 alone returns typeTable.a(O).
 */
fun k.classInlineUnderlyingType(typeTable: Hb.B_2): T? {
    val flags = c
    if ((flags and 0x10) == 16) {
        return N
    }
    if ((flags and 0x20) == 32) {
        return typeTable.a(O)
    }
    return null
}

fun k.classSupertypes(typeTable: Hb.B_2): List<T> {
    // The inline list x wins when non-empty; otherwise each id in y is resolved through typeTable.
    // When both are empty, the result is an empty list.
    return x.takeIf { it.isNotEmpty() } ?: y.map { typeTable.a(it) }
}

/**
 * Same rule as classSupertypes: the inline list C if non-empty, otherwise the ids in D resolved
 * through typeTable.
 */
fun k.classContextReceiverTypes(typeTable: Hb.B_2): List<T> {
    return C.takeIf { it.isNotEmpty() } ?: D.map { typeTable.a(it) }
}

/**
 * Bit 0x100 returns the inline C and bit 0x200 resolves the id D; with both set, the inline value
 * wins because it is checked first.
 */
fun T.typeOuterType(typeTable: Hb.B_2): T? {
    val flags = c
    if ((flags and 0x100) == 256) {
        return C
    }
    if ((flags and 0x200) == 512) {
        return typeTable.a(D)
    }
    return null
}

/**
 * Bit 0x400 returns the inline E and bit 0x800 resolves the id F; with neither set it returns
 * null.
 */
fun T.typeAbbreviatedType(typeTable: Hb.B_2): T? {
    val flags = c
    if ((flags and 0x400) == 1024) {
        return E
    }
    if ((flags and 0x800) == 2048) {
        return typeTable.a(F)
    }
    return null
}

/**
 * Bit 4 returns the inline w and bit 8 resolves the id x; this receiver keeps its flags in c.
 */
fun T.typeFlexibleUpperBound(typeTable: Hb.B_2): T? {
    val flags = c
    if ((flags and 4) == 4) {
        return w
    }
    if ((flags and 8) == 8) {
        return typeTable.a(x)
    }
    return null
}

/**
 * This receiver keeps its flags in b rather than c; bit 2 returns d and bit 4 resolves e.
 */
fun cc.Q_2.argumentType(typeTable: Hb.B_2): T? {
    val flags = b
    if ((flags and 2) == 2) {
        return d
    }
    if ((flags and 4) == 4) {
        return typeTable.a(e)
    }
    return null
}

/**
 * Bit 0x20 returns the inline z and bit 0x40 resolves the id A; a function with neither bit has no
 * receiver type and gets null.
 */
fun A_2.functionReceiverType(typeTable: Hb.B_2): T? {
    val flags = c
    if ((flags and 0x20) == 32) {
        return z
    }
    if ((flags and 0x40) == 64) {
        return typeTable.a(A)
    }
    return null
}

/**
 * Unlike the nullable accessors, a return type is required. With neither bit 8 nor bit 0x10 set,
 * it throws IllegalStateException instead of returning null.
 */
fun A_2.functionReturnType(typeTable: Hb.B_2): T {
    val flags = c
    if ((flags and 8) == 8) {
        return w
    }
    if ((flags and 0x10) != 16) {
        throw IllegalStateException("No returnType in ProtoBuf.Function")
    }
    return typeTable.a(x)
}

/**
 * The inline list B is used when non-empty, otherwise the ids in C are resolved; this can return
 * an empty list but never null.
 */
fun A_2.functionContextReceiverTypes(typeTable: Hb.B_2): List<T> {
    return B.takeIf { it.isNotEmpty() } ?: C.map { typeTable.a(it) }
}

/**
 * Same bit layout as functionReceiverType: 0x20 returns z, 0x40 resolves A, otherwise null.
 */
fun cc.I_2.propertyReceiverType(typeTable: Hb.B_2): T? {
    val flags = c
    if ((flags and 0x20) == 32) {
        return z
    }
    if ((flags and 0x40) == 64) {
        return typeTable.a(A)
    }
    return null
}

/**
 * Bit 8 returns the inline w and bit 0x10 resolves x; with neither set it throws, so callers can
 * rely on a non-null type.
 */
fun cc.I_2.propertyReturnType(typeTable: Hb.B_2): T {
    val flags = c
    if ((flags and 8) == 8) {
        return w
    }
    if ((flags and 0x10) != 16) {
        throw IllegalStateException("No returnType in ProtoBuf.Property")
    }
    return typeTable.a(x)
}

/**
 * Takes the inline list B when non-empty, otherwise resolves each id in C.
 */
fun cc.I_2.propertyContextReceiverTypes(typeTable: Hb.B_2): List<T> {
    return B.takeIf { it.isNotEmpty() } ?: C.map { typeTable.a(it) }
}

/**
 * A parameter type is required: bit 4 returns f, bit 8 resolves w, and otherwise it throws
 * IllegalStateException.
 */
fun b0_2.valueParameterType(typeTable: Hb.B_2): T {
    val flags = c
    if ((flags and 4) == 4) {
        return f
    }
    if ((flags and 8) != 8) {
        throw IllegalStateException("No type in ProtoBuf.ValueParameter")
    }
    return typeTable.a(w)
}

/**
 * Null means the parameter is not a vararg; bit 0x10 returns x and bit 0x20 resolves y.
 */
fun b0_2.valueParameterVarargElementType(typeTable: Hb.B_2): T? {
    val flags = c
    if ((flags and 0x10) == 16) {
        return x
    }
    if ((flags and 0x20) == 32) {
        return typeTable.a(y)
    }
    return null
}

/**
 * Bit 4 returns w and bit 8 resolves x; a missing underlying type throws IllegalStateException.
 */
fun V.typeAliasUnderlyingType(typeTable: Hb.B_2): T {
    val flags = c
    if ((flags and 4) == 4) {
        return w
    }
    if ((flags and 8) != 8) {
        throw IllegalStateException("No underlyingType in ProtoBuf.TypeAlias")
    }
    return typeTable.a(x)
}

/**
 * The expanded type uses the higher bits 0x10 and 0x20, so it is read independently of the
 * underlying type's bits 4 and 8.
 */
fun V.typeAliasExpandedType(typeTable: Hb.B_2): T {
    val flags = c
    if ((flags and 0x10) == 16) {
        return y
    }
    if ((flags and 0x20) != 32) {
        throw IllegalStateException("No expandedType in ProtoBuf.TypeAlias")
    }
    return typeTable.a(z)
}

/**
 * Takes the inline bounds x when non-empty, otherwise resolves each id in y; a parameter with
 * neither gets an empty list.
 */
fun Y_2.typeParameterUpperBounds(typeTable: Hb.B_2): List<T> {
    return x.takeIf { it.isNotEmpty() } ?: y.map { typeTable.a(it) }
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // rememberUpdatedState lets the remembered callback always call the latest onBack without
    // rebuilding it on each recomposition.
    val currentOnBack = rememberUpdatedState(onBack)
    val backCallback = remember { d.c_2(currentOnBack) }
    // SideEffect copies enabled onto the callback after each successful composition, so toggling
    // it needs no re-registration.
    SideEffect { backCallback.isEnabled = enabled }
    val backDispatcherOwner = d.f_2.a()
        ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    val backDispatcher = backDispatcherOwner.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner and the dispatcher, so the effect is disposed and run again
    // with the same callback whenever either one changes.
    DisposableEffect(lifecycleOwner, backDispatcher, effect = p0_2(backDispatcher, lifecycleOwner, backCallback, 15))
}

@Composable
fun SelectionHandle(isStartHandle: Boolean, direction: k1.j, manager: W) {
    // Both remembered objects are keyed on isStartHandle and manager, so they are rebuilt only
    // when the handle side or the manager changes.
    val observer = remember(isStartHandle, manager) { Q.O_2(manager, isStartHandle) }
    val positionProvider = remember(isStartHandle, manager) { Q.X_2(manager, isStartHandle) }
    val handlesCrossed = M_2.f(manager.k().b)
    // manager.k().b packs two Int offsets into one Long: the start handle takes the high 32 bits
    // and the end handle the low 32.
    val offset = (if (isStartHandle) manager.k().b shr 32 else manager.k().b and 0xffffffffL).toInt()

    // Height of the line that holds the handle's offset, 0 when it cannot be resolved.
    var lineHeight = 0.0f
    val layoutResult = manager.d?.d()
    // A negative offset or missing layout leaves lineHeight at 0, and so does empty text, checked
    // on the next line.
    if (layoutResult != null && offset >= 0) {
        val textLayoutResult = layoutResult.a
        val layoutInput = textLayoutResult.a
        val multiParagraph = textLayoutResult.b
        if (layoutInput.a.b.length != 0) {
            // The line index is clamped to the smaller of b - 1 and f - 1, so an offset past the
            // last line still maps to a valid line.
            val line = min(multiParagraph.d(offset), min(multiParagraph.b - 1, multiParagraph.f - 1))
            // The height is computed only when the offset is no greater than the value
            // multiParagraph.c returns for that line.
            if (offset <= multiParagraph.c(line, false)) {
                multiParagraph.m(line)
                val paragraphInfos = multiParagraph.h
                // s_2.X selects the entry of h that holds the line, and subtracting
                // paragraphInfo.d gives the line index passed to the layout.
                val paragraphInfo = paragraphInfos[s_2.X(line, paragraphInfos)] as r_2
                val paragraph = paragraphInfo.a
                val localLine = line - paragraphInfo.d
                val layout = paragraph.d as Z0.i_2
                // The height is the difference between layout.e and layout.g for that local line.
                lineHeight = layout.e(localLine) - layout.g(localLine)
            }
        }
    }

    val pointerHandler = remember(observer) { I.i_2(observer, 2) }
    // Passes 0L as the fourth-from-last argument and the computed lineHeight to kd.b_2.h, with a
    // modifier built from the observer and its pointer handler.
    kd.b_2.h(
        positionProvider,
        isStartHandle,
        direction,
        handlesCrossed,
        0L,
        lineHeight,
        H0.F_2.a(observer, pointerHandler)
    )
}
