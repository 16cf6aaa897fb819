package routes

import androidx.navigation.NavHostController
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes
import timeperiod.JournalTimePeriod

/**
 * Opens one month of the journal (JournalScreen2) from the Journal tab's month list: the month
 * (1 to 12) of the year chosen for the list (MainViewModel.periodEnd).
 */
fun openMonthDetails(navController: NavHostController, month: Int, selectedMonth: JournalTimePeriod) {
    navController.navigate(JournalTabRoutes.JournalScreen2(selectedMonth.yearNumber, month))
}
