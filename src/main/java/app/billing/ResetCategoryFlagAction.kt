/*
 * Writes false to the data source's database under PreferenceKeys.showUserGuideKey whenever
 * invoked.
 */
package app.billing

import app.prefs.PreferenceKeys

class ResetCategoryFlagAction(
    private val dataSource: DataSource
) {
    suspend operator fun invoke() {
        dataSource.database.write(
            key = PreferenceKeys.showUserGuideKey,
            value = false
        )
    }
}
