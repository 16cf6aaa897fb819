package app.ads

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The loaded rewarded ad: set by RewardedLoadCallback, cleared when it is dismissed or fails to
 * show (FullScreenCallback) and when MainActivity is destroyed.
 */
object RewardedAdManager {
    var rewardedAd: RewardedAd? = null
}
