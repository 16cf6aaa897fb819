/*
 * Groups @Serializable route types: objects carry no data, and each data class serializes its
 * fields with the route.
 */
package com.solbebex.expensetracker.shared.navigation.route

import kotlinx.serialization.Serializable

object CategoryTabRoutes {

    /**
     * category is nullable, so AddExpense can be built without one.
     */
    @Serializable
    data class AddExpense(
        val category: String?
    )

    @Serializable
    object CategoryScreen1

    @Serializable
    data class CategoryScreen2(
        val category: String
    )

    /**
     * Pins a day as year plus day-of-year, not as a full date.
     */
    @Serializable
    data class CategoryScreen3(
        val categoryName: String,
        val year: Int,
        val dayOfYear: Int
    )

    @Serializable
    object CategoryTab

    @Serializable
    data class MoreStatsAtCategoryScreen2(
        val category: String
    )
}
