// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: nothing is
// fetched; load() answers at once with a blank app open ad, and show() draws nothing: it reports
// the ad shown and then dismissed to the ad's fullScreenContentCallback.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: AppOpenAdLoadCallback) {
            loadCallback.onAdLoaded(AppOpenAd())
        }
    }
}
