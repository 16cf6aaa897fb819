package app.ads

import app.helpers.AppHelpers
import U4.m_2
import W4.a_2
import W4.b_2
import android.util.Log

class AppOpenLoadCallback : a_2() {

    override fun onAdLoaded(ad: b_2) {
        AppHelpers.sharedInstance = ad
        // The load time is stored next to the ad it belongs to.
        AppHelpers.lastUpdateTime = System.currentTimeMillis()
        Log.i("AdManager", "AppOpenAd: Loaded at ${AppHelpers.lastUpdateTime}")
    }

    override fun onAdFailedToLoad(loadAdError: m_2) {
        // A failed load drops any earlier ad but leaves lastUpdateTime unchanged.
        AppHelpers.sharedInstance = null
        Log.e("AdManager", "AppOpenAd: Load Failed - ${loadAdError.b}")
    }
}
