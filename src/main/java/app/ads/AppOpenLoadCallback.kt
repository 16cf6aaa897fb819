/*
 * Receives the result of an app-open ad load and records it in AppOpenAdManager's shared fields:
 * the loaded ad and its load time on success, or a null ad on failure, which discards any earlier
 * one.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import android.util.Log

class AppOpenLoadCallback : AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        AppOpenAdManager.appOpenAd = ad
        AppOpenAdManager.appOpenAdLoadTime = System.currentTimeMillis()
        Log.i("AdManager", "AppOpenAd: Loaded at ${AppOpenAdManager.appOpenAdLoadTime}")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AppOpenAdManager.appOpenAd = null
        Log.e("AdManager", "AppOpenAd: Load Failed - ${loadAdError.message}")
    }
}
