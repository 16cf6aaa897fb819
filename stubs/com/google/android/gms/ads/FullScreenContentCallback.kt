// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: a blank ad's
// show() calls onAdShowedFullScreenContent and then onAdDismissedFullScreenContent (it draws
// nothing); no show fails here.
package com.google.android.gms.ads

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}
