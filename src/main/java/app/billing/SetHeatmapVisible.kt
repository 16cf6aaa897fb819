package app.billing

import Y6.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference for heatmap visibility.
 *
 * @param value New state for the heatmap visibility flag.
 */
suspend fun DataSource.setHeatmapVisible(value: Boolean) {
    // The value is written unchanged, with no comparison against the stored heatmap flag.
    BundleAccess.edit(repository.dataStore, PreferenceWriteAction(PreferenceKeys.heatmapVisibleKey, value))
}
