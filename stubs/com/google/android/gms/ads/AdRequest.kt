// Stand-in for the Google Mobile Ads SDK (AdMob), which the registry does not serve: a request
// carries nothing; every load answers with a blank ad of the kind asked for.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
