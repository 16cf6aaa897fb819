package util

import android.os.Build

/** True on Android 13 (API 33) and later, where notifications need a runtime permission. */
val isTiramisuOrAbove: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
