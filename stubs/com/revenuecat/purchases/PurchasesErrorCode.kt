// Stand-in for RevenueCat (com.revenuecat.purchases), whose Play Billing dependency the registry
// does not serve: the error codes the app reads.
package com.revenuecat.purchases

enum class PurchasesErrorCode(val description: String) {
    StoreProblemError("There was a problem with the store."),
    ReceiptAlreadyInUseError("The receipt is already in use by another subscriber."),
    InvalidAppUserIdError("The app user id is not valid."),
}
