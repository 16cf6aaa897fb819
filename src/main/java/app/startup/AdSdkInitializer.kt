/*
 * Returns at once when disabled; otherwise waits two seconds, then initializes the Mobile Ads SDK
 * on the IO dispatcher with the activity and logs that it finished.
 */
package app.startup

import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.solbebex.expensetracker.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun adSdkInitializer(
    enabled: Boolean,
    activity: MainActivity
) {
    if(!enabled) return
    delay(2000)
    withContext(Dispatchers.IO) {
        MobileAds.initialize(activity)
    }
    Log.i("AdManager", "Mobile Ads SDK Initialized")
}
