// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine no ads are served; load() reports a no-fill LoadAdError to its callback.
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor() {

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            loadCallback.onAdFailedToLoad(LoadAdError.noFill())
        }
    }
}
