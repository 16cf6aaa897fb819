package app.billing

import Y6.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Stores the reminder timestamp.
 *
 * @param value String representation of the timestamp value.
 */
suspend fun DataSource.setReminderTimestamp(value: String) {
    // No parsing or format check happens before the timestamp string is written.
    BundleAccess.edit(repository.dataStore, PreferenceWriteAction(PreferenceKeys.reminderTimestampKey, value))
}
