// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine no ads are served or shown, so these are never called.
package com.google.android.gms.ads

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}
