/*
 * Requests a rewarded ad after a short pause, but only for users without an active subscription
 * and only when no ad is cached. The loaded result is passed to RewardedLoadCallback.
 */
package app.ads.ui

import android.app.Activity
import android.util.Log
import app.ads.RewardedLoadCallback
import app.prefs.UserOptions
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.delay
import com.google.android.gms.ads.rewarded.RewardedAd
import app.ads.RewardedAdManager

internal suspend inline fun RewardedAdLoader(
  subscriptionState: UserOptions,
  activity: Activity,
) {
  // Waits 200 ms before reading the subscription and cache state.
  delay(200)

  // only load when not subscribed and no ad is cached yet
  if (!subscriptionState.isSubscriptionActive && RewardedAdManager.rewardedAd == null) {
    val loadingCallback = AdRequest.Builder()

    RewardedAd.load(
      activity,
      "ca-app-pub-0000000000000000/0000000000", // rewarded ad ID
      loadingCallback.build(),
      RewardedLoadCallback()
    )

    // Only reached when a load request was actually issued.
    Log.i(
      "AdManager",
      "Rewarded Ad | Load (Dialog_RewardedAd.kt)"
    )
  }
}
