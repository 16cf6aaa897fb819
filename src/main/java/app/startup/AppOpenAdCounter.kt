/*
 * Waits two seconds, then sets the ad flag from the stored app open count and logs that count. The
 * flag is only ever set here and never cleared.
 */
package app.startup

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.prefs.UserOptions
import kotlinx.coroutines.delay

internal suspend fun appOpenAdCounter(
    settingsState: State<UserOptions>,
    adShownFlag: MutableState<Boolean>
) {
    delay(2000)
    // Raised on every tenth app open.
    if (
        settingsState.value.appOpenCountForAppReview > 0 &&
        settingsState.value.appOpenCountForAppReview % 10 == 0
    ) {
        // For example, counts 10 and 20 set the flag, while 0 and 15 leave it unchanged.
        adShownFlag.value = true
    }
    Log.i("GlobalLog", "App open ad count: ${settingsState.value.appOpenCountForAppReview}")
}
