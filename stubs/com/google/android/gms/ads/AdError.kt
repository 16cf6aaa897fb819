// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: an error is a
// code and a message (on this machine no load or show fails).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
