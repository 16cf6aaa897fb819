// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine no ads are served; load() reports a no-fill LoadAdError to its callback and show()
// does nothing.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class AppOpenAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {}

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: AppOpenAdLoadCallback) {
            loadCallback.onAdFailedToLoad(LoadAdError.noFill())
        }
    }
}
