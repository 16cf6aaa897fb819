/*
 * Stores the given id in the data source's database under
 * PreferenceKeys.timeTrackerForRewardedAdKey when invoked.
 */
package app.billing

import app.prefs.PreferenceKeys

class DeleteByIdAction(
    private val dataSource: DataSource,
    private val id: Long
) {
    suspend operator fun invoke() {
        dataSource.database.write(
            key = PreferenceKeys.timeTrackerForRewardedAdKey,
            value = id
        )
    }
}
