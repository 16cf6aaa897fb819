package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for showing the expense time yesterday.
 *
 * @param value New state for the yesterday toggle.
 */
suspend fun DataSource.setShowExpenseTimeYesterday(value: Boolean) {
    // Writes the given value unchanged; calling twice with the same value rewrites it.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.showExpenseTimeYesterdayKey, value)::write)
}
