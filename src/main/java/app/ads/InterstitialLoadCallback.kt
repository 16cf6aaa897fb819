/*
 * Stores the outcome of an interstitial load in InterstitialAdManager.interstitialAd: the loaded
 * ad on success and null on failure, so a failed load also drops any ad loaded earlier.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import android.util.Log

class InterstitialLoadCallback : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        InterstitialAdManager.interstitialAd = ad
        Log.i("AdManager", "InterstitialAd: Loaded")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        InterstitialAdManager.interstitialAd = null
        Log.e("AdManager", "InterstitialAd: Load Failed - ${loadAdError.message}")
    }
}
