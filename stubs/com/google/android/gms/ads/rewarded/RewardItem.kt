// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: the reward of
// a watched rewarded ad; the blank rewarded ad's show() hands one of amount 1.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val amount: Int
    val type: String
}
