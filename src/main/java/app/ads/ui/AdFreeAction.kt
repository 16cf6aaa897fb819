package app.ads.ui

import android.app.Activity
import android.content.Context
import app.ads.FullScreenCallback
import app.ads.RewardedAdManager
import app.billing.CurrencyViewModel
import app.billing.MainViewModel

/**
 * The ad-free sheet's "Watch Ad": shows the loaded rewarded ad on [activity]; its reward stores
 * [expiryTime] as the end of the ad-free time (RewardEarnedListener). FullScreenCallback kind 1
 * clears the ad once it is dismissed or fails to show, as a rewarded ad shows only once.
 */
internal class AdFreeAction(
  private val activity: Activity,
  private val currencyViewModel: CurrencyViewModel,
  private val expiryTime: Long,
  private val mainViewModel: MainViewModel,
  private val context: Context
) : () -> Unit {
  override fun invoke() {
    RewardedAdManager.rewardedAd?.let { ad ->
      ad.fullScreenContentCallback = FullScreenCallback({}, 1)
      ad.show(activity, RewardEarnedListener(currencyViewModel, expiryTime, mainViewModel, context))
    }
  }
}
