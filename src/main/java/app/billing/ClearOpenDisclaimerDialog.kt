package app.billing

import Y6.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Sets the open disclaimer dialog preference to false.
 */
suspend fun DataSource.clearOpenDisclaimerDialog() {
    // Always writes false, whatever the current stored value of this flag.
    BundleAccess.edit(repository.dataStore, PreferenceWriteAction(PreferenceKeys.openDisclaimerDialogKey, false))
}
