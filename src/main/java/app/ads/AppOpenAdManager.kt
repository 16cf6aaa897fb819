package app.ads

import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The loaded app open ad and the time it was loaded. AppOpenLoadCallback sets both,
 * AppOpenShowCallback clears the ad, and MainActivity shows it within four hours of loading.
 */
object AppOpenAdManager {
    @Volatile
    @JvmField
    var appOpenAd: AppOpenAd? = null

    @JvmField
    var appOpenAdLoadTime: Long = 0
}
