// Stand-in for RevenueCat (com.revenuecat.purchases), whose Play Billing dependency the registry
// does not serve: nothing is bought here, so no store transaction is ever built.
package com.revenuecat.purchases.models

class StoreTransaction private constructor()
