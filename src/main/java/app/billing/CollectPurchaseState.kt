/*
 * Passes the view model's continuation setup, repository updates and category loader through p_2,
 * then collects the result with an ExpenseCollector.
 */
package app.billing

import Qc.p_2
import app.flow.switching.ExpenseCollector

suspend fun collectPurchaseState(viewModel: MainViewModel) {
    val flow = p_2(
        p_2({ viewModel.initContinuation() }, viewModel.repository.updates),
        { viewModel.loadCategories() }
    )

    flow.collect(ExpenseCollector(viewModel, 5))
}
