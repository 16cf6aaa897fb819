package app.billing

import Y6.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Persists the boolean reminder active flag.
 *
 * @param value New state for the reminder enabled flag.
 */
suspend fun DataSource.setReminderActive(value: Boolean) {
    // Writes the flag as given; true and false both go to one key.
    BundleAccess.edit(repository.dataStore, PreferenceWriteAction(PreferenceKeys.reminderActiveKey, value))
}
