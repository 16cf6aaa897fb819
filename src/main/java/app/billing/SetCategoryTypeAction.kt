/*
 * Writes the type string under PreferenceKeys.sortOrderExpensesHomeTabKey in the data source's
 * database; as a suspend (CoroutineScope) -> Unit it can be passed as a coroutine block.
 */
package app.billing

import app.prefs.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SetCategoryTypeAction(
    private val dataSource: DataSource,
    private val type: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.database.write(
            key = PreferenceKeys.sortOrderExpensesHomeTabKey,
            value = type
        )
    }
}
