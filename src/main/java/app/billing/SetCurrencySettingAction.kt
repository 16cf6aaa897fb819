/*
 * When invoked, it writes the given string under selectChartColorKey in the store's preferences
 * DataStore, as one edit.
 */
package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

class SetCurrencySettingAction(
    private val store: DataSource,
    private val value: String
) {
    suspend operator fun invoke() {
        store.database.dataStore.edit(
            PreferenceWriteAction(PreferenceKeys.selectChartColorKey, value)::write
        )
    }
}
