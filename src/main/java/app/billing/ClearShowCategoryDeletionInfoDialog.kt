package app.billing

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferenceWriteAction

/**
 * Sets the category deletion info dialog preference to false.
 */
suspend fun DataSource.clearShowCategoryDeletionInfoDialog() {
    // Always writes false, whatever value this dialog flag currently holds.
    repository.dataStore.edit(PreferenceWriteAction(PreferenceKeys.showCategoryDeletionInfoDialogKey, false)::write)
}
