package app.ads

import U4.m_2
import android.util.Log
import p5.c_2
import p5.d_2
import app.radix.NumberRadix

class RewardedLoadCallback : d_2() {

    override fun onAdLoaded(ad: c_2) {
        NumberRadix.rewardedAd = ad
        Log.i("AdManager", "RewardedAd: Loaded")
    }

	/**
	 * A failed load clears any earlier rewarded ad instead of keeping it.
	 */
	override fun onAdFailedToLoad(error: m_2) {
		NumberRadix.rewardedAd = null
		Log.e("AdManager", "RewardedAd: Load Failed - ${error.b}")
	}
}
