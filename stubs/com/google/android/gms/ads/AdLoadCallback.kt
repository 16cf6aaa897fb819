// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine every load answers at once with a blank ad (onAdLoaded); nothing is fetched.
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
