/*
 * Serializable keys grouped for home-tab navigation; objects take no arguments, and data classes
 * carry their values as fields.
 */
package com.solbebex.expensetracker.shared.navigation.route

import kotlinx.serialization.Serializable

object HomeTabRoutes {

    @Serializable
    object DonutChart

    @Serializable
    object Home

    @Serializable
    object HomeTab

    @Serializable
    data class EditExpense(val id: String)

    /**
     * The days value is passed as a String, not a number.
     */
    @Serializable
    data class Last7Or30DaysExpensesInDetailAtHome(
        val days7or30: String
    )

    @Serializable
    data class ShowMoreExpensesAtHome(val daySwitch: String)
}
