package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Sets the open disclaimer dialog preference to false.
 */
suspend fun DataSource.clearOpenDisclaimerDialog() {
    // Always writes false, whatever the current stored value of this flag.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.openDisclaimerDialogKey, false)::write)
}
