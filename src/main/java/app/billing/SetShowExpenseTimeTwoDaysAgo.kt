package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for showing the expense time two days ago.
 *
 * @param value New state for the two-days-ago toggle.
 */
suspend fun DataSource.setShowExpenseTimeTwoDaysAgo(value: Boolean) {
    // The flag is written as passed, without reading the previously stored value first.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.showExpenseTimeTwoDaysAgoKey, value)::write)
}
