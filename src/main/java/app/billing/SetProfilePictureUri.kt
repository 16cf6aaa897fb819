package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Saves the profile picture Uri as a string.
 *
 * @param value String form of the profile picture Uri.
 */
suspend fun DataSource.setProfilePictureUri(value: String) {
    // The string is stored as given; no Uri parsing or validation happens first.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.profilePictureUriKey, value)::write)
}
