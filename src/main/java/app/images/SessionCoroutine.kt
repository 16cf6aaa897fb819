/*
 * Hands the billing view model's sessionFlow to Q_2.g, together with a new SessionRequest built
 * from the repository scope and the k4_2 value. Runs for as long as that call suspends.
 */
package app.images

import Qc.Q_2
import Y.k4_2
import app.billing.BillingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SessionCoroutine(
    val label: BillingViewModel,
    val repository: CoroutineScope,
    val scope: k4_2,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        Q_2.g(
            label.sessionFlow,
            SessionRequest(
                repository,
                scope,
                null
            )
        )
    }
}
