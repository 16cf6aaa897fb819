// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine a load answers with a blank ad, so only onAdLoaded is called.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.AdLoadCallback

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
