package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for heatmap visibility.
 *
 * @param value New state for the heatmap visibility flag.
 */
suspend fun DataSource.setHeatmapVisible(value: Boolean) {
    // The value is written unchanged, with no comparison against the stored heatmap flag.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.heatmapVisibleKey, value)::write)
}
