/*
 * Wraps a RevenueCat PurchasesError in an ErrorEvent and emits it on the billing status flow.
 */
package app.billing

import com.revenuecat.purchases.PurchasesError

suspend fun emitPurchaseError(viewModel: BillingViewModel, error: PurchasesError) {
    viewModel.statusFlow.emit(ErrorEvent(error))
}
