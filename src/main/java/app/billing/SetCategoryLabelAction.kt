package app.billing

import app.prefs.PreferenceKeys

class SetCategoryLabelAction(
    private val dataSource: DataSource,
    private val labelText: String
) {
    /**
     * Stores labelText under sortOrderTypeMonthJournalKey, replacing any earlier value.
     */
    suspend operator fun invoke() {
        dataSource.database.write(
            key = PreferenceKeys.sortOrderTypeMonthJournalKey,
            value = labelText
        )
    }
}
