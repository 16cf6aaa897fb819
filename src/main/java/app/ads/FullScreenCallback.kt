/*
 * Handles the full-screen lifecycle of either an interstitial or a rewarded ad, picked by kind.
 * Dismissal and failure to show both clear the matching manager's stored ad and then run onDone,
 * while a successful show only logs, so onDone runs once whichever way the ad ends.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import android.util.Log

// kind 0 handles the interstitial ad, any other value the rewarded ad
class FullScreenCallback(private val onDone: () -> Unit, private val kind: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                InterstitialAdManager.interstitialAd = null
                Log.i("AdManager", "InterstitialAd: Dismissed")
            }
            else -> {
                RewardedAdManager.rewardedAd = null
                Log.i("AdManager", "RewardedAd: Dismissed")
            }
        }
        // Runs after the field is cleared, so onDone already finds no stored ad; for a kind such
        // as 1 or -1 that field is RewardedAdManager.rewardedAd.
        onDone()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (kind) {
            0 -> {
                InterstitialAdManager.interstitialAd = null
                Log.e("AdManager", "InterstitialAd: Failed To Show: ${error.message}")
            }
            else -> {
                RewardedAdManager.rewardedAd = null
                Log.e("AdManager", "RewardedAd: Failed To Show - ${error.message}")
            }
        }
        onDone()
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> Log.i("AdManager", "InterstitialAd: Showed")
            else -> Log.i("AdManager", "RewardedAd: Shown")
        }
    }
}
