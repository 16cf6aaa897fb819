// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine no ads are served, so only onAdFailedToLoad is ever called.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.AdLoadCallback

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
