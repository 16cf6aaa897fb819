// Stand-in for RevenueCat (com.revenuecat.purchases), whose Play Billing dependency the registry
// does not serve: on this machine nothing is bought, so no customer info from here ever holds an
// active entitlement; only a test builds one with an entitlement of its own.
package com.revenuecat.purchases

class CustomerInfo(val entitlements: EntitlementInfos)
