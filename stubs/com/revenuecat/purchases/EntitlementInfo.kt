// Stand-in for RevenueCat (com.revenuecat.purchases), whose Play Billing dependency the registry
// does not serve: one entitlement, active or not, with its expiry (null: never expires).
package com.revenuecat.purchases

import java.util.Date

class EntitlementInfo(val identifier: String, val isActive: Boolean, val expirationDate: Date?)
