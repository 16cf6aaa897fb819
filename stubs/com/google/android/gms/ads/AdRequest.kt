// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: on this
// machine no ads are served; a request carries nothing and every load reports "no fill".
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build(): AdRequest = AdRequest()
    }

    companion object {
        /** The request succeeded but no ad was returned. */
        const val ERROR_CODE_NO_FILL = 3
    }
}
