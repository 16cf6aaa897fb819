package app.billing

import Y6.BundleAccess
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Sets the category deletion info dialog preference to false.
 */
suspend fun DataSource.clearShowCategoryDeletionInfoDialog() {
    // Always writes false, whatever value this dialog flag currently holds.
    BundleAccess.edit(repository.dataStore, PreferenceWriteAction(PreferenceKeys.showCategoryDeletionInfoDialogKey, false))
}
