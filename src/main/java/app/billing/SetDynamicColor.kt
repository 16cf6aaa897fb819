package app.billing

import Y6.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Updates the boolean preference representing dynamic color.
 *
 * @param value New state for the dynamic color toggle.
 */
suspend fun DataSource.setDynamicColor(value: Boolean) {
    // Suspends until the edit call returns, so it must run inside a coroutine.
    BundleAccess.edit(repository.dataStore, PreferenceWriteAction(PreferenceKeys.dynamicColorKey, value))
}
