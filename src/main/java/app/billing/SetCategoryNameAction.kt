package app.billing

import app.prefs.PreferenceKeys

class SetCategoryNameAction(
    private val dataSource: DataSource,
    private val categoryName: String
) {
    /**
     * Stores categoryName under sortOrderTypeCategoryKey, replacing any earlier value.
     */
    suspend operator fun invoke() {
        dataSource.database.write(
            key = PreferenceKeys.sortOrderTypeCategoryKey,
            value = categoryName
        )
    }
}
