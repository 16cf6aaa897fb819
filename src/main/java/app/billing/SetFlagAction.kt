/*
 * When invoked, it writes the enabled flag under subscriptionActiveKey in the owner's preferences
 * DataStore, using BundleAccess.editPreferences.
 */
package app.billing

import app.common.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

class SetFlagAction(
    private val owner: BillingViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        BundleAccess.editPreferences(
            owner.database.dataStore,
            PreferenceWriteAction(PreferenceKeys.subscriptionActiveKey, value = enabled)
        )
    }
}
