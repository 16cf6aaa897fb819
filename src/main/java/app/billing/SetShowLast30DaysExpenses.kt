package app.billing

import Y6.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Persists whether the last 30 days expenses are shown.
 *
 * @param value New state for the last-30-days visibility flag.
 */
suspend fun DataSource.setShowLast30DaysExpenses(value: Boolean) {
    // The value goes straight to the key, with no check against the stored state.
    BundleAccess.edit(repository.dataStore, PreferenceWriteAction(PreferenceKeys.showLast30DaysExpensesKey, value))
}
