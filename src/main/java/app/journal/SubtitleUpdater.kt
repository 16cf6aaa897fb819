/*
 * Suspending action that writes the formatted amount and the limit, in parentheses after a space,
 * into the view model's searchQuery; the scope goes unused.
 */
package app.journal

import app.format.MoneyFormatter
import app.billing.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class SubtitleUpdater(
    private val source: MainViewModel,
    private val amount: Int,
    private val limit: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val s = " (${MoneyFormatter.format(amount)}, $limit)"
        source.searchQuery.value = s
    }
}
