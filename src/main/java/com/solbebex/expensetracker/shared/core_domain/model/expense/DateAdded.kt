/*
 * Stores the date an entry was added as separate fields, each defaulting to today in the device's
 * time zone.
 */
package com.solbebex.expensetracker.shared.core_domain.model.expense

import androidx.annotation.Keep
import java.time.LocalDate

@Keep
data class DateAdded(
    val year: Int = LocalDate.now().year,
    val month: Int = LocalDate.now().monthValue,
    val day: Int = LocalDate.now().dayOfMonth,
    val dayOfYear: Int = LocalDate.now().dayOfYear
)
