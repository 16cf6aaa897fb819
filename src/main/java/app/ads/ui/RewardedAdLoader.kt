package app.ads.ui

import U4.LoadCallbackAdapter
import android.app.Activity
import android.util.Log
import app.ads.RewardedLoadCallback
import app.prefs.UserOptions
import app.sessions.dispatch.AdLoadCallback
import kotlinx.coroutines.delay
import p5.RewardedAd
import u3.NumberRadix

/**
 * Called again each time the sheet opens. The check below stops a second request while an ad is
 * cached.
 */
internal suspend inline fun RewardedAdLoader(
  subscriptionState: UserOptions,
  activity: Activity,
) {
  // Cancelled here if the sheet closes within 200 ms, and then nothing is requested.
  delay(200)

  // only load when not subscribed and no ad is cached yet
  if (!subscriptionState.isSubscriptionActive && NumberRadix.rewardedAd == null) {
    val loadingCallback = AdLoadCallback()

    RewardedAd.load(
      activity,
      "ca-app-pub-0000000000000000/0000000000", // rewarded ad ID
      LoadCallbackAdapter(loadingCallback),
      RewardedLoadCallback()
    )

    // Logged when the request is sent, before the load has finished.
    Log.i(
      "AdManager",
      "Rewarded Ad | Load (Dialog_RewardedAd.kt)"
    )
  }
}
