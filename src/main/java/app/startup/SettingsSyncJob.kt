/*
 * Waits for the activity's biometric debounce interval. Then, if app lock is on in the stored
 * settings, it raises the lock flag and shows the biometric prompt.
 */
package app.startup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.prefs.UserOptions
import com.solbebex.expensetracker.MainActivity
import kotlinx.coroutines.delay

internal suspend fun settingsSyncJob(
    activity: MainActivity,
    settingsState: State<UserOptions>,
    lockState: MutableState<Boolean>,
) {
    delay(activity.lazyBiometricState.debounceMillis)
    if (settingsState.value.isAppLocked) {
        lockState.value = true
        MainActivity.showBiometricPrompt(activity)
    }
}
