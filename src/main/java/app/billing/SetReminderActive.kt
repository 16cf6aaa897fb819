package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Persists the boolean reminder active flag.
 *
 * @param value New state for the reminder enabled flag.
 */
suspend fun DataSource.setReminderActive(value: Boolean) {
    // Writes the flag as given; true and false both go to one key.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.reminderActiveKey, value)::write)
}
