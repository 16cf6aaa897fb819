/*
 * Turns the current app lock result into feedback for the user. Every outcome except success shows
 * a short toast. Every outcome except LockError and AuthFailed clears the lock flag. When no lock
 * is set, on Android 11 or later it also opens the settings screen for enrolling biometrics
 * through the given launcher, and it allows strong biometrics or a device credential.
 */
package app.startup

import android.content.Intent
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.applock.AppLockResult
import app.applock.AuthFailed
import app.applock.AuthSucceeded
import app.applock.HardwareUnavailable
import app.applock.LockError
import app.applock.NotSet
import app.applock.Unavailable
import app.util.AndroidUtils
import com.solbebex.expensetracker.MainActivity

internal fun handleAppLockResult(
    activity: MainActivity,
    appLockState: State<AppLockResult?>,
    lockFlow: MutableState<Boolean>,
    settingsLauncher: ActivityResultLauncher<Intent>
) {
    // A null value means there is no result yet, so nothing happens and the flag keeps its value.
    appLockState.value?.let { result ->
        val context = activity.applicationContext
        when (result) {
            is LockError -> {
                AndroidUtils.showToast(context, "App Lock: ${result.message}", Toast.LENGTH_SHORT)
            }
            AuthFailed -> {
                AndroidUtils.showToast(context, "App Lock: Authentication Failed", Toast.LENGTH_SHORT)
            }
            NotSet -> {
                lockFlow.value = false
                AndroidUtils.showToast(context, "App Lock: Authentication Not Set", Toast.LENGTH_SHORT)
                // Settings.ACTION_BIOMETRIC_ENROLL exists only from API 30 (R), so older devices
                // get just the toast and the cleared flag.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                    // The bitwise OR combines both authenticator flags into one value, so
                    // enrollment accepts either kind.
                    val authenticator = BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                    enrollIntent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, authenticator)
                    settingsLauncher.launch(enrollIntent)
                }
            }
            AuthSucceeded -> {
                // Authenticating releases the lock silently, with no toast.
                lockFlow.value = false
            }
            Unavailable -> {
                lockFlow.value = false
                AndroidUtils.showToast(context, "App Lock: Authentication Feature Unavailable", Toast.LENGTH_SHORT)
            }
            HardwareUnavailable -> {
                lockFlow.value = false
                AndroidUtils.showToast(context, "App Lock: Authentication Hardware Unavailable", Toast.LENGTH_SHORT)
            }
        }
    }
}
