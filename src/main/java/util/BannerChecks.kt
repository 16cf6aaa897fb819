package util

import android.content.Context
import app.common.isNetworkAvailable

/**
 * Whether showAnimatedBanner may show its bar: only while a network is available. What the compiled
 * code checked is not known; the network check stands in.
 */
fun canShowBanner(context: Context): Boolean = isNetworkAvailable(context)
