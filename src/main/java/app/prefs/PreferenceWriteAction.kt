/*
 * Pairs one typed key with a value, so a single assignment can be applied later to a
 * MutablePreferences.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class PreferenceWriteAction<T>(
    private val key: Preferences.Key<T>,
    private val value: T,
) {
    suspend fun write(preferences: MutablePreferences) {
        preferences[key] = value
    }
}
