package app.billing

import Y6.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for showing the currency code.
 *
 * @param value New state for the currency code visibility flag.
 */
suspend fun DataSource.setShowCurrencyCode(value: Boolean) {
    // Suspends until the edit returns, so callers must be coroutines or suspend functions.
    BundleAccess.edit(repository.dataStore, PreferenceWriteAction(PreferenceKeys.showCurrencyCodeKey, value))
}
