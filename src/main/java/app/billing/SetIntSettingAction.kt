/*
 * When invoked, it writes the given Int under appOpenCountKey in the store's preferences
 * DataStore, using BundleAccess.editPreferences.
 */
package app.billing

import app.common.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

class SetIntSettingAction(
    private val store: DataSource,
    private val value: Int
) {
    suspend operator fun invoke() {
        BundleAccess.editPreferences(
            store.database.dataStore,
            PreferenceWriteAction(PreferenceKeys.appOpenCountKey, value)
        )
    }
}
