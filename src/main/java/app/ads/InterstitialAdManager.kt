package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The loaded interstitial ad: set by InterstitialLoadCallback, cleared when it is dismissed or
 * fails to show (FullScreenCallback kind 0) and when MainActivity is destroyed.
 */
object InterstitialAdManager {
    var interstitialAd: InterstitialAd? = null
}
