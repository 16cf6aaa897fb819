package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Persists whether the last 30 days expenses are shown.
 *
 * @param value New state for the last-30-days visibility flag.
 */
suspend fun DataSource.setShowLast30DaysExpenses(value: Boolean) {
    // The value goes straight to the key, with no check against the stored state.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.showLast30DaysExpensesKey, value)::write)
}
