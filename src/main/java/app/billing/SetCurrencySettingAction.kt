package app.billing

import app.common.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

class SetCurrencySettingAction(
    private val store: DataSource,
    private val value: String
) {
    /**
     * Stores value under selectChartColorKey in the source's data store.
     */
    suspend operator fun invoke() {
        BundleAccess.editPreferences(
            store.database.dataStore,
            PreferenceWriteAction(PreferenceKeys.selectChartColorKey, value)
        )
    }
}
