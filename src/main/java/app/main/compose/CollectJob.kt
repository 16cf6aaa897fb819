/*
 * Collects billingVm.plusStatus, handing each emitted value to an ExpenseCollector built with
 * itemIsPlus and 1.
 */
package app.main.compose

import app.billing.BillingViewModel
import androidx.compose.runtime.MutableState
import app.flow.switching.ExpenseCollector

private suspend fun collectJob(billingVm: BillingViewModel, itemIsPlus: MutableState<Boolean>) {
    billingVm.plusStatus.collect(ExpenseCollector(itemIsPlus, 1))
}
