package app.billing

import Y6.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for the app locked flag.
 *
 * @param value New state for the locked flag.
 */
suspend fun DataSource.setAppLocked(value: Boolean) {
    // The given flag is written as passed; nothing here reads the previous value.
    BundleAccess.edit(repository.dataStore, PreferenceWriteAction(PreferenceKeys.appLockedKey, value))
}
