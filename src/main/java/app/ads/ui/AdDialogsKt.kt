/*
 * Composes the ad-free status sheet for the rewarded-ad option, and only while visible. It turns
 * the stored timeTrackerForRewardedAd timestamp into a remaining-minutes label and builds the
 * watch-ad callback with an expiry one hour from now. It starts two coroutines: one polls whether
 * a rewarded ad is cached into a shared isAdLoaded state, and the other requests a load.
 */
package app.ads.ui

import Y.BottomSheet
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.billing.BillingViewModel
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import app.journal.AdFreeStatusText
import app.paywall.AdLoadedContent
import app.paywall.CloseSheetContent
import app.prefs.UserOptions
import app.profile.ConfirmationDialog
import app.settings.AdFreeStatusContent
import app.theme2.ChartTheme
import com.solbebex.expensetracker.R
import java.util.concurrent.TimeUnit
import org.koin.androidx.compose.koinViewModel

@Composable
fun AdFreeStatusDialog(
  visible: Boolean,
  onClose: () -> Unit,
  userOptions: UserOptions,
  currencyViewModel: CurrencyViewModel = koinViewModel(),
  subscriptionViewModel: BillingViewModel,
  mainViewModel: MainViewModel
) {
  val context = LocalContext.current
  // Requires the composition's context to be an Activity, otherwise this cast throws
  // ClassCastException.
  val activity = context as Activity
  val now = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis())
  val adFreeUntil = TimeUnit.MILLISECONDS.toMinutes(userOptions.timeTrackerForRewardedAd)

  // True only when more than one whole minute remains, so 5 remaining gives "Minutes" and 1 or 0
  // gives "Minute".
  val isExpired = (adFreeUntil - now) > 1
  val adFreeStatus = if (isExpired) "Minutes" else "Minute"

  // durations
  val fiveMinutes = TimeUnit.MINUTES.toMillis(5)
  val oneHour = TimeUnit.HOURS.toMillis(1)

  // Computed from the wall clock on each recomposition, so the expiry passed to AdFreeAction is
  // always one hour after the latest recomposition.
  val expiryTime = System.currentTimeMillis() + oneHour
  val remainingTime = adFreeUntil - now
  // Both values are whole minutes, so a stored time 30 minutes ahead yields "Ad-Free (30
  // Minutes)", while zero or past times give null.
  val displayTime = if (remainingTime > 0) "Ad-Free ($remainingTime $adFreeStatus)" else null

  // button click for watching ad
  val showAd: () -> Unit = AdFreeAction(
    activity = activity,
    currencyViewModel = currencyViewModel,
    expiryTime = expiryTime,
    mainViewModel = mainViewModel,
    context = context
  )

  // When visible turns false the effects below leave composition and are cancelled, which stops
  // the polling loop.
  if (visible) {
    // variable for disabling button when ad is not loaded
    val isAdLoaded = remember { mutableStateOf(false) }

    // keeping the loaded-ad flag up to date
    LaunchedEffect(Unit) {
      // LaunchedEffect(Unit) starts this once per entry into composition and runs until cancelled.
      AdStatusLogger(isAdLoadedBtn = isAdLoaded)
    }

    // loading rewarded ad
    LaunchedEffect(Unit) {
      // Kept in a separate effect so the load's delay never holds up the polling above.
      RewardedAdLoader(
        subscriptionState = userOptions,
        activity = activity
      )
    }

    // The same isAdLoaded state object goes to both AdFreeStatusContent and AdLoadedContent, so
    // both see each value the polling loop writes.
    BottomSheet(
      onDismissRequest = onClose,
      content = AdFreeStatusContent(
        activity = activity,
        context = context,
        isAdLoadedBtn = isAdLoaded,
        showAd = showAd,
        onClose = onClose
      ),
      header = CloseSheetContent(onClose = onClose),
      action = AdLoadedContent(isAdLoaded = isAdLoaded),
      onPrimaryAction = AdFreeStatusText(
        viewModel = subscriptionViewModel,
        displayText = displayTime
      ),
      spacing = ChartTheme.getChartSpacing(currentComposer),
      headerFont = ChartTheme.chartFont,
    )
  }
}
