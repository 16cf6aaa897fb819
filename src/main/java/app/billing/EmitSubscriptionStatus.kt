/*
 * Turns the customer's Premium entitlement state into a status text and emits it as a ResultEvent.
 */
package app.billing

import com.revenuecat.purchases.CustomerInfo

suspend fun emitSubscriptionStatus(
    viewModel: BillingViewModel,
    customerInfo: CustomerInfo,
) {
    viewModel.statusFlow.emit(
        ResultEvent(
            when (customerInfo.entitlements["Premium"]?.isActive) {
                true -> "Subscription Status: ACTIVE"
                false -> "Subscription Status: INACTIVE"
                null -> "Subscription Status: UNAVAILABLE"
            }
        )
    )
}
