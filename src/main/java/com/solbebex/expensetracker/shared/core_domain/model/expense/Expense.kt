/*
 * Models one stored expense: its wallet entry, the date it was added, a creation timestamp and an
 * expiry timestamp from threeYearsFromNow.
 */
package com.solbebex.expensetracker.shared.core_domain.model.expense

import androidx.annotation.Keep
import com.google.firebase.Timestamp
import app.helpers.threeYearsFromNow
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

@Keep
data class Expense(
    val id: String = "",
    val wallet: Wallet = Wallet(),
    val dateAdded: DateAdded = DateAdded(),
    val createdAt: Timestamp = Timestamp(Date()),
    val expireAt: Timestamp = threeYearsFromNow()
) {
    fun toLocalDate(): LocalDate {
        return LocalDate.of(this.dateAdded.year, this.dateAdded.month, this.dateAdded.day)
    }

    /**
     * Uses midnight in UTC rather than the device zone, so the same stored date always gives the
     * same millisecond value.
     */
    fun toMillisUTC(): Long {
        return toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    }
}
