/*
 * Acts as the reward callback for a rewarded ad. For a non-zero reward amount it executes
 * DeleteByIdAction with durationMillis through the CurrencyViewModel, logs a navigation action,
 * shows a toast and writes a log line.
 */
package app.ads.ui

import app.util.AndroidUtils
import android.content.Context
import android.util.Log
import app.billing.CurrencyViewModel
import app.billing.DeleteByIdAction
import app.billing.MainViewModel
import com.google.android.gms.ads.rewarded.RewardItem

internal class RewardEarnedListener(
  private val rewardViewModel: CurrencyViewModel,
  private val durationMillis: Long,
  private val mainViewModel: MainViewModel,
  private val context: Context
) : (RewardItem) -> Unit {
  override fun invoke(rewardItem: RewardItem) {
    // A reward amount of zero skips every step below, so nothing is executed, logged or shown.
    if (rewardItem.amount != 0) {

      rewardViewModel.execute(
        DeleteByIdAction(
          rewardViewModel,
          durationMillis
        )
      )

      // logging reward earned
      val action = "Rewarded Ad: Watched"
      mainViewModel.navigationLogger.log(
        screenName = null,
        actionName = action
      )

      // ========== user notification ==========
      AndroidUtils.showToast(
        context,
        "Enjoy Ad-Free for 1 Hour!",
        1
      )

      Log.i("AdManager", "Rewarded Ad: User Earned Reward")
    }
  }
}
