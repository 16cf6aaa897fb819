/*
 * When invoked, it writes the given Long under subscriptionExpiryTimeKey in the owner's
 * preferences DataStore, using BundleAccess.editPreferences.
 */
package app.billing

import app.common.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

class SetLongSettingAction(private val owner: BillingViewModel, private val value: Long) {
    suspend operator fun invoke() {
        BundleAccess.editPreferences(
            owner.database.dataStore,
            PreferenceWriteAction(PreferenceKeys.subscriptionExpiryTimeKey, value)
        )
    }
}
