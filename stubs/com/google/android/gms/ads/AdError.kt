// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine no ads are served; an error is a code and a message.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
