/*
 * Keeps app open, interstitial and rewarded ads loaded while enabled. After a five-second start it
 * loops every five seconds and requests each ad type whose manager slot is null. An app open ad is
 * also requested again once its cached ad is four hours old. Nothing here writes the manager
 * fields, so a slot that stays null is requested again on every pass.
 */
package app.startup

import android.util.Log
import app.ads.AppOpenAdManager
import app.ads.AppOpenLoadCallback
import app.ads.InterstitialAdManager
import app.ads.InterstitialLoadCallback
import app.ads.RewardedAdManager
import app.ads.RewardedLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.solbebex.expensetracker.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal suspend fun appOpenAdPreloader(
    enabled: Boolean,
    activity: MainActivity
) {
    // Returns before the first delay if the coroutine is already cancelled or preloading is
    // disabled.
    if (!coroutineContext.isActive || !enabled) return
    delay(5000)
    while (true) {
        // The loaders get the application context, not the activity itself.
        val appContext = activity.applicationContext
        // A loaded app open ad counts as usable for four hours.
        val isAppOpenAdUsable = AppOpenAdManager.appOpenAd != null &&
            System.currentTimeMillis() - AppOpenAdManager.appOpenAdLoadTime < 4L * 60 * 60 * 1000
        if(!isAppOpenAdUsable) {
            AppOpenAd.load(
                /* context = */ appContext,
                /* adUnitId = */"YOUR_APP_OPEN_AD_UNIT_ID",
                /* adRequest = */AdRequest.Builder().build(),
                /* loadCallback = */ AppOpenLoadCallback()
            )
            Log.i("GlobalLog", "AppOpenAd: Requested")
        }
        if(InterstitialAdManager.interstitialAd == null) {
            InterstitialAd.load(
                /* context = */ appContext,
                /* adUnitId = */"YOUR_INTERSTITIAL_AD_UNIT_ID",
                /* adRequest =  */AdRequest.Builder().build(),
                /* loadCallback = */ InterstitialLoadCallback()
            )
            Log.i("GlobalLog", "InterstitialAd: Requested")
        }
        if(RewardedAdManager.rewardedAd == null) {
            RewardedAd.load(
                /* context = */ appContext,
                /* adUnitId = */"YOUR_REWARDED_AD_UNIT_ID",
                /* adRequest =  */AdRequest.Builder().build(),
                /* loadCallback = */ RewardedLoadCallback()
            )
            Log.i("GlobalLog", "RewardedAd: Requested")
        }
        // enabled is a parameter and cannot change inside the loop, so the loop ends only through
        // cancellation. delay also throws CancellationException if the coroutine is cancelled
        // while it waits.
        if (!coroutineContext.isActive || !enabled) return
        delay(5000)
    }
}
