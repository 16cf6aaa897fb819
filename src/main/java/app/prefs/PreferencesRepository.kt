package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * The user's settings, kept in a Preferences DataStore.
 */
class PreferencesRepository(val dataStore: DataStore<Preferences>) {
    /**
     * Stores [value] under [key], replacing any earlier value.
     */
    suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }
}
