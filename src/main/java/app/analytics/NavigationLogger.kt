package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's screen and action events to Firebase Analytics.
 */
class NavigationLogger(val analytics: FirebaseAnalytics) {
    /**
     * An action event (the rewarded ad's "Rewarded Ad: Watched"): "action" with the action under
     * "action" and, when given, the screen under "screen".
     */
    fun log(screenName: String?, actionName: String) {
        val bundle = Bundle()
        screenName?.let { bundle.putString("screen", it) }
        bundle.putString("action", actionName)
        analytics.logEvent("action", bundle)
    }
}
