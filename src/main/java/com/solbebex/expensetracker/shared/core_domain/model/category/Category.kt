/*
 * Holds one category label; @Keep stops code shrinking from removing or renaming the class.
 */
package com.solbebex.expensetracker.shared.core_domain.model.category

import androidx.annotation.Keep

@Keep
data class Category(
    val category: String = ""
) {
    companion object {
        @JvmField
        val defaultCategories = mutableListOf(
            Category("Food & Drinks"),
            Category("Bills & Utilities"),
            Category("Shopping"),
            Category("Transportation"),
            Category("Entertainment"),
            Category("Health & Fitness"),
            Category("Personal Care"),
            Category("Education"),
            Category("Debt Payments"),
            Category("Savings & Investments")
        )
    }
}
