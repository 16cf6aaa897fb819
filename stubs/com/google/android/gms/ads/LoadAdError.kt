// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine no ads are served, so every load ends with a no-fill LoadAdError.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message) {

    internal companion object {
        fun noFill() = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill. Ads are not served on this machine.")
    }
}
