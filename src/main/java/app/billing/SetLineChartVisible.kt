package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for line chart visibility.
 *
 * @param value New state for the line chart visibility flag.
 */
suspend fun DataSource.setLineChartVisible(value: Boolean) {
    // Suspends until the edit returns; call it only from coroutine code.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.lineChartVisibleKey, value)::write)
}
