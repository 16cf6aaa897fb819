// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: nothing is
// fetched; load() answers at once with a blank interstitial ad (nothing here shows one).
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest

class InterstitialAd private constructor() {

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            loadCallback.onAdLoaded(InterstitialAd())
        }
    }
}
