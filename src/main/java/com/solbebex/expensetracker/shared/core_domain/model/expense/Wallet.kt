/*
 * Holds one expense's category, whole-number amount, note and id, each defaulting to empty or
 * zero.
 */
package com.solbebex.expensetracker.shared.core_domain.model.expense

import androidx.annotation.Keep

@Keep
data class Wallet(
    val category: String = "",
    val amount: Int = 0,
    val note: String = "",
    val id: String = ""
)
