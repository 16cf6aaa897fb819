// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: the listener
// a rewarded ad's show() hands its reward to (on this machine, amount 1).
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
