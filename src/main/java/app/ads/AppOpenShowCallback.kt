package app.ads

import app.helpers.AppHelpers
import U4.a_2
import U4.l_2
import android.util.Log

class AppOpenShowCallback : l_2() {
    /**
     * Dismissal and show failure both clear the stored ad, so a new load must set it again.
     */
    override fun a() {
        AppHelpers.sharedInstance = null
        Log.i("AdManager", "AppOpenAd: Dismissed")
    }

    override fun b(error: a_2) {
        AppHelpers.sharedInstance = null
        Log.e("AdManager", "AppOpenAd: Failed To Show - ${error.b}")
    }
}
