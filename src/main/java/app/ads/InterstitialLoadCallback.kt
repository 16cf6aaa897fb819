package app.ads

import U4.m_2
import com.google.android.gms.internal.ads.zzbmx
import h5.a_2
import h5.b_2
import app.math.MathUtils
import android.util.Log

class InterstitialLoadCallback : b_2() {

    override fun onAdLoaded(ad: a_2) {
        // The cast throws ClassCastException if the loaded ad is not a zzbmx.
        MathUtils.interstitialAd = ad as zzbmx
        Log.i("AdManager", "InterstitialAd: Loaded")
    }

    override fun onAdFailedToLoad(loadAdError: m_2) {
        MathUtils.interstitialAd = null
        Log.e("AdManager", "InterstitialAd: Load Failed - ${loadAdError.b}")
    }
}
