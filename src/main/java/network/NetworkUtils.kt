package network

import android.content.Context
import app.common.isNetworkAvailable

/** The network check under the name ScreenEffect's online-only actions (rate, privacy policy) use. */
object NetworkUtils {
    @JvmStatic
    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)
}
