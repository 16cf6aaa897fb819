/*
 * A suspending block, usable as a coroutine body, that starts the billing view model listening for
 * data of the given wallet id.
 */
package app.expense.ui2

import app.billing.BillingViewModel
import kotlinx.coroutines.CoroutineScope

internal class WalletDataFetchCoroutine(
    private val repository: BillingViewModel,
    private val walletId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.listenToData(walletId)
    }
}
