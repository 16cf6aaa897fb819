/*
 * Nests the statistics-tab destinations as serializable singletons with no properties, using the
 * interface only as a namespace.
 */
package com.solbebex.expensetracker.shared.navigation.route

import kotlinx.serialization.Serializable

interface StatisticsTabRoutes {
    @Serializable
    object StatisticsScreen1

    @Serializable
    object StatisticsScreen2

    @Serializable
    object StatisticsTab
}
