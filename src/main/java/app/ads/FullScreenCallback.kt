package app.ads

import U4.a_2
import U4.l_2
import android.util.Log
import app.math.MathUtils
import app.radix.NumberRadix

// kind 0 handles the interstitial ad, any other value the rewarded ad
class FullScreenCallback(private val onDone: () -> Unit, private val kind: Int) : l_2() {
    /**
     * The matching stored ad is cleared before onDone runs, so onDone already sees it as null.
     */
    override fun a() {
        when (kind) {
            0 -> {
                MathUtils.interstitialAd = null
                Log.i("AdManager", "InterstitialAd: Dismissed")
            }
            else -> {
                NumberRadix.rewardedAd = null
                Log.i("AdManager", "RewardedAd: Dismissed")
            }
        }
        onDone()
    }

    /**
     * A show failure is handled like a dismissal: the ad is cleared and onDone still runs.
     */
    override fun b(error: a_2) {
        when (kind) {
            0 -> {
                MathUtils.interstitialAd = null
                Log.e("AdManager", "InterstitialAd: Failed To Show: ${error.b}")
            }
            else -> {
                NumberRadix.rewardedAd = null
                Log.e("AdManager", "RewardedAd: Failed To Show - ${error.b}")
            }
        }
        onDone()
    }

    /**
     * Showing keeps the stored ad; only dismissal or failure clears it.
     */
    override fun c() {
        when (kind) {
            0 -> Log.i("AdManager", "InterstitialAd: Showed")
            else -> Log.i("AdManager", "RewardedAd: Shown")
        }
    }
}
