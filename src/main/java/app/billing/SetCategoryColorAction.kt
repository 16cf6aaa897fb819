package app.billing

import app.prefs.PreferenceKeys

class SetCategoryColorAction(
    private val dataSource: DataSource,
    private val color: String
) {
    /**
     * Stores color under sortOrderTypeDayJournalKey, replacing any earlier value.
     */
    suspend operator fun invoke() {
        dataSource.database.write(
            key = PreferenceKeys.sortOrderTypeDayJournalKey,
            value = color
        )
    }
}
