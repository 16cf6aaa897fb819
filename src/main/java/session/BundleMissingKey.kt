package session

import android.content.ComponentCallbacks
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import org.koin.android.ext.android.get

object BundleMissingKey {
    /**
     * Resets the session data this device keeps, after the account's credentials are cleared on
     * sign-out or account deletion: the app's settings (the one DataStore of the Koin graph) go
     * back to their defaults. The first commit shows no more of it than this name, its callers
     * and their comments ("clears stored credentials and then resets session data").
     */
    suspend fun reset(context: Context) {
        val settings: DataStore<Preferences> = (context.applicationContext as ComponentCallbacks).get()
        settings.edit { it.clear() }
    }
}
