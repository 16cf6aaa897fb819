package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for showing the currency code.
 *
 * @param value New state for the currency code visibility flag.
 */
suspend fun DataSource.setShowCurrencyCode(value: Boolean) {
    // Suspends until the edit returns, so callers must be coroutines or suspend functions.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.showCurrencyCodeKey, value)::write)
}
