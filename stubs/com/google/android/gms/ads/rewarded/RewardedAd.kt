// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: nothing is
// fetched; load() answers at once with a blank rewarded ad, and show() draws nothing: it reports
// the ad shown, hands the listener a reward of amount 1 and then reports the ad dismissed, to the
// ad's fullScreenContentCallback.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, userEarnedRewardListener: OnUserEarnedRewardListener) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        userEarnedRewardListener.onUserEarnedReward(object : RewardItem {
            override val amount = 1
            override val type = "reward"
        })
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            loadCallback.onAdLoaded(RewardedAd())
        }
    }
}
