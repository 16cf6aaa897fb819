// Stand-in for RevenueCat (com.revenuecat.purchases), whose Play Billing dependency the registry
// does not serve: no store is asked; a sync answers at once with the stand-in's own customer info,
// which holds no entitlement unless a test's own call sets one.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.SyncPurchasesCallback

class Purchases private constructor() {
    /** The customer's info as this machine knows it: nothing bought. */
    var customerInfo: CustomerInfo = CustomerInfo(EntitlementInfos(emptyMap()))

    fun syncPurchases(listener: SyncPurchasesCallback?) {
        listener?.onSuccess(customerInfo)
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases = Purchases()
    }
}
