/*
 * Polls every 500 ms until its scope is cancelled, copying whether RewardedAdManager holds a
 * rewarded ad into the given state and logging it.
 */
package app.ads.ui

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.ads.RewardedAdManager

internal suspend fun CoroutineScope.AdStatusLogger(
  isAdLoadedBtn: androidx.compose.runtime.MutableState<Boolean>,
) {
  while (isActive) {
    isAdLoadedBtn.value = RewardedAdManager.rewardedAd != null

    Log.i(
      "AdManager",
      "Rewarded Ad | Enabled Status: ${isAdLoadedBtn.value} (Dialog_RewardedAd.kt)"
    )

    delay(500)
  }
}
