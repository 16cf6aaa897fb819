package app.common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceWriteAction

/** Settings writes of the app.billing actions: one key's value written in one DataStore edit. */
internal object BundleAccess {
    suspend fun <T> editPreferences(dataStore: DataStore<Preferences>, action: PreferenceWriteAction<T>) {
        dataStore.edit(action::write)
    }
}
