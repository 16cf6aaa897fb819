/*
 * Each of the three prompt outcomes becomes one AppLockResult value, which is emitted without
 * suspending.
 */
package biometric

import androidx.biometric.BiometricPrompt
import app.applock.AuthFailed
import app.applock.AuthSucceeded
import app.applock.LockError

/**
 * Reports the outcomes of the app-lock prompt that MainActivity.showBiometricPrompt shows into
 * [helper]'s results.
 */
class BiometricAuthCallback(private val helper: BiometricHelper) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // The error's message text is kept, and errorCode is not passed on.
        helper.results.tryEmit(LockError(errString.toString()))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // tryEmit never suspends, which these callbacks need because they are not suspend
        // functions.
        helper.results.tryEmit(AuthSucceeded)
    }

    override fun onAuthenticationFailed() {
        helper.results.tryEmit(AuthFailed)
    }
}
