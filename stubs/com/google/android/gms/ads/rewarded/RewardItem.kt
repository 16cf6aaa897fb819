// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: the reward of
// a watched rewarded ad; no ad is served here, so only a test builds one.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val amount: Int
    val type: String
}
