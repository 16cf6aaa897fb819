package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Stores the reminder timestamp.
 *
 * @param value String representation of the timestamp value.
 */
suspend fun DataSource.setReminderTimestamp(value: String) {
    // No parsing or format check happens before the timestamp string is written.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.reminderTimestampKey, value)::write)
}
