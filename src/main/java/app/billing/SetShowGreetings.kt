package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for showing greetings.
 *
 * @param value New state for the greeting visibility flag.
 */
suspend fun DataSource.setShowGreetings(value: Boolean) {
    // Suspends while the edit runs; call only from coroutine or suspend code.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.showGreetingsKey, value)::write)
}
