/*
 * Writes the category name under PreferenceKeys.sortOrderTypeCategoryKey in the data source's
 * database; as a suspend (CoroutineScope) -> Unit it can be passed as a coroutine block.
 */
package app.billing

import app.prefs.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SetCategoryNameAction(
    private val dataSource: DataSource,
    private val categoryName: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.database.write(
            key = PreferenceKeys.sortOrderTypeCategoryKey,
            value = categoryName
        )
    }
}
