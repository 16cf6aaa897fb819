/*
 * Writes the enabled flag under PreferenceKeys.showTimestampRecentlyAddedKey in the data source's
 * database; as a suspend (CoroutineScope) -> Unit it can be passed as a coroutine block.
 */
package app.billing

import app.prefs.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateCategoryFlagAction(
    private val dataSource: DataSource,
    private val enabled: Boolean,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.database.write(
            key = PreferenceKeys.showTimestampRecentlyAddedKey,
            value = enabled
        )
    }
}
