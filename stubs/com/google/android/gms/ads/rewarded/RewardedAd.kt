// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine no ads are served; load() reports a no-fill LoadAdError to its callback.
package com.google.android.gms.ads.rewarded

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class RewardedAd private constructor() {

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            loadCallback.onAdFailedToLoad(LoadAdError.noFill())
        }
    }
}
