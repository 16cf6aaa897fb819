// toColorStateList, moved out of ThemeColors.kt (not built: its chartColor needs a palette and a
// chart colour type that stand nowhere).
package app.ui.color

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build

/**
 * Convert a Drawable to a ColorStateList (handles ColorDrawable & ColorStateListDrawable API 29+).
 */
fun toColorStateList(drawable: Drawable?): ColorStateList? = when (drawable) {
    is ColorDrawable -> ColorStateList.valueOf(drawable.color)
    else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
        drawable is ColorStateListDrawable) {
        // ColorStateListDrawable exists only from API 29, so the SDK check guards the type check.
        drawable.colorStateList
    } else {
        // Null input, other drawable types and older devices all yield null.
        null
    }
}
