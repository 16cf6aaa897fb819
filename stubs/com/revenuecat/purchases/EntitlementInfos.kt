// Stand-in for RevenueCat (com.revenuecat.purchases), whose Play Billing dependency the registry
// does not serve: a customer's entitlements by identifier (empty unless a test builds some).
package com.revenuecat.purchases

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}
