// Stand-in for RevenueCat (com.revenuecat.purchases), whose Play Billing dependency the registry
// does not serve: the answer to a purchases sync.
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface SyncPurchasesCallback {
    fun onSuccess(customerInfo: CustomerInfo)

    fun onError(error: PurchasesError)
}
