// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: the error of a
// failed load; on this machine every load answers with a blank ad, so none is made.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
