package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for showing the name at the home tab.
 *
 * @param value New state for the name visibility flag.
 */
suspend fun DataSource.setShowNameAtHomeTab(value: Boolean) {
    // Suspends until the write returns, so this needs a coroutine or suspend caller.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.showNameAtHomeTabKey, value)::write)
}
