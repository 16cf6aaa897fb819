/*
 * Resolves theme color attributes to color ints, using the referenced color resource when the
 * resolved TypedValue carries a resource id and its raw data otherwise; also counts a Caller's
 * parameter types.
 */
package app.ui.theme

import F0.c_2
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl
import kotlin.reflect.jvm.internal.calls.Caller

fun Caller<*>.countItems(): Int {
    return parameterTypes.size
}

fun View.resolveViewThemeColor(attrId: Int): Int {
    val context: Context = this.context
    val typedValue: TypedValue = c_2.j0(this.context, this.javaClass.canonicalName, attrId)
    // A resourceId of 0 means no resource reference, so data already holds the color.
    if (typedValue.resourceId != 0) {
        return ContextCompat.getColor(context, typedValue.resourceId)
    }
    return typedValue.data
}

fun Context.resolveThemeColor(@AttrRes attr: Int, fallingValue: Int): Int {
    // A null TypedValue yields fallingValue instead of a resolved color.
    return c_2.e0(this, attr)?.let { tv ->
        if (tv.resourceId != 0) ContextCompat.getColor(this, tv.resourceId) else tv.data
    } ?: fallingValue
}
