package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference representing dynamic color.
 *
 * @param value New state for the dynamic color toggle.
 */
suspend fun DataSource.setDynamicColor(value: Boolean) {
    // Suspends until the edit call returns, so it must run inside a coroutine.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.dynamicColorKey, value)::write)
}
