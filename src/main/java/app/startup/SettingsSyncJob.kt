package app.startup

import androidx.compose.runtime.MutableState
import app.prefs.UserOptions
import com.solbebex.expensetracker.MainActivity
import kotlinx.coroutines.delay

internal suspend fun settingsSyncJob(
    activity: MainActivity,
    settingsState: MutableState<UserOptions>,
    lockState: MutableState<Boolean>,
) {
    // The lock setting is read only after the debounce, so it reflects the value at that moment.
    delay(activity.getBiometricState.getDebounceMillis)
    if (settingsState.value.isAppLocked) {
        lockState.value = true
        activity.showBiometricPrompt()
    }
}
