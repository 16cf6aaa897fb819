package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for the app locked flag.
 *
 * @param value New state for the locked flag.
 */
suspend fun DataSource.setAppLocked(value: Boolean) {
    // The given flag is written as passed; nothing here reads the previous value.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.appLockedKey, value)::write)
}
