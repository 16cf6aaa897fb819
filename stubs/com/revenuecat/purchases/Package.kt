// Stand-in for RevenueCat (com.revenuecat.purchases), whose Play Billing dependency the registry
// does not serve: no offering is served here, so no package is ever built.
package com.revenuecat.purchases

class Package private constructor()
