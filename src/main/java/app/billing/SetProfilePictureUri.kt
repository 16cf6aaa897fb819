package app.billing

import Y6.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Saves the profile picture Uri as a string.
 *
 * @param value String form of the profile picture Uri.
 */
suspend fun DataSource.setProfilePictureUri(value: String) {
    // The string is stored as given; no Uri parsing or validation happens first.
    BundleAccess.edit(repository.dataStore, PreferenceWriteAction(PreferenceKeys.profilePictureUriKey, value))
}
