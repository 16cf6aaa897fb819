package biometric

import androidx.appcompat.app.AppCompatActivity
import app.applock.AppLockResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The activity that hosts the app-lock prompt and the flow its outcomes are reported to:
 * MainActivity.showBiometricPrompt and BiometricAuthCallback emit, the main screen collects.
 */
class BiometricHelper(val activity: AppCompatActivity) {
    // The last outcome is replayed, so one reported while the screen is stopped is read when it
    // starts again.
    val results = MutableSharedFlow<AppLockResult>(replay = 1)
}
