package app.applock

/**
 * An outcome of the app-lock check. MainActivity.showBiometricPrompt reports the three device
 * states that prevent prompting (HardwareUnavailable, NotSet, Unavailable); BiometricAuthCallback
 * reports the prompt's outcomes (LockError, AuthFailed, AuthSucceeded). handleAppLockResult acts
 * on each.
 */
sealed interface AppLockResult

/** The biometric hardware is present but cannot be used now. */
data object HardwareUnavailable : AppLockResult

/** The device has no biometric hardware. */
data object Unavailable : AppLockResult

/** No biometric or screen lock is enrolled. */
data object NotSet : AppLockResult

/** The prompt ended with an error (including the user cancelling it); [message] is the system's text. */
data class LockError(val message: String) : AppLockResult

/** A biometric was presented but not recognised; the prompt stays open. */
data object AuthFailed : AppLockResult

/** The user authenticated, so the lock is released. */
data object AuthSucceeded : AppLockResult
