package app.util

import android.content.Context

/** The paywall listener's toast: [AndroidUtils.showToast] on this Context. */
fun Context.showToast(text: String, duration: Int) = AndroidUtils.showToast(this, text, duration)
