package app.billing

import app.prefs.PreferenceKeys

class UpdateCategoryFlagAction(
    private val dataSource: DataSource,
    private val enabled: Boolean
) {
    /**
     * Stores enabled under showTimestampRecentlyAddedKey, and each call overwrites the previous
     * value.
     */
    suspend operator fun invoke() {
        dataSource.database.write(
            key = PreferenceKeys.showTimestampRecentlyAddedKey,
            value = enabled
        )
    }
}
