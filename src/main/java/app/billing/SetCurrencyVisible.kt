package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for currency visibility.
 *
 * @param value New state for the currency visible flag.
 */
suspend fun DataSource.setCurrencyVisible(value: Boolean) {
    // Suspends while writing, so it must be called from a coroutine or suspend function.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.currencyVisibleKey, value)::write)
}
