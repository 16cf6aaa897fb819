/*
 * Serializable keys grouped for journal-tab navigation; the data classes carry the selected date
 * parts as Int fields.
 */
package com.solbebex.expensetracker.shared.navigation.route

import kotlinx.serialization.Serializable

object JournalTabRoutes {

    @Serializable
    object JournalScreen1

    @Serializable
    data class JournalScreen2(val year: Int, val month: Int)

    /**
     * Adds a day to the same year and month pair that JournalScreen2 takes.
     */
    @Serializable
    data class JournalScreen3(val year: Int, val month: Int, val day: Int)

    @Serializable object JournalTab

    @Serializable
    object MoreStatsScreenAtJournalTab

    @Serializable
    data class SelectedMonthExpenseWithStatsAtJournalTab(val year: Int, val month: Int)
}
