// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine ads are blank and nothing is fetched, so there is no SDK to start and initialize()
// does nothing.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}
