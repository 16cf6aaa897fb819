/*
 * Clears AppOpenAdManager.appOpenAd once an app-open ad is dismissed or fails to show, so the
 * manager holds no ad until AppOpenLoadCallback stores a new one.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import android.util.Log

class AppOpenShowCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AppOpenAdManager.appOpenAd = null
        Log.i("AdManager", "AppOpenAd: Dismissed")
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        AppOpenAdManager.appOpenAd = null
        Log.e("AdManager", "AppOpenAd: Failed To Show - ${error.message}")
    }
}
