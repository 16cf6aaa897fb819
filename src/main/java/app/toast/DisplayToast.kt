package app.toast

import android.content.Context
import app.util.AndroidUtils

/** Shows [text] in a toast for [duration] (Toast.LENGTH_SHORT or LENGTH_LONG). */
fun Context.displayToast(text: String, duration: Int) = AndroidUtils.showToast(this, text, duration)
