package app.billing

import app.prefs.PreferenceKeys

class SetCategoryTypeAction(
    private val dataSource: DataSource,
    private val type: String
) {
    /**
     * Stores type under sortOrderExpensesHomeTabKey, replacing any earlier value.
     */
    suspend operator fun invoke() {
        dataSource.database.write(
            key = PreferenceKeys.sortOrderExpensesHomeTabKey,
            value = type
        )
    }
}
