/*
 * Stores a rewarded ad load result in RewardedAdManager.rewardedAd, setting it to the ad on
 * success and to null on failure, which replaces any earlier ad.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import android.util.Log
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback : RewardedAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedAd) {
        RewardedAdManager.rewardedAd = ad
        Log.i("AdManager", "RewardedAd: Loaded")
    }

	override fun onAdFailedToLoad(error: LoadAdError) {
		RewardedAdManager.rewardedAd = null
		Log.e("AdManager", "RewardedAd: Load Failed - ${error.message}")
	}
}
