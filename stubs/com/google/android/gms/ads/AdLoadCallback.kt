// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine no ads are served, so only onAdFailedToLoad is ever called.
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
