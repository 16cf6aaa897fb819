package app.ui.lists

import androidx.navigation.NavHostController
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes
import java.time.LocalDate

/**
 * A Journal month grid card's click (DateCellContent): kind 1 opens that day (JournalScreen3).
 * The month label names the month the grid shows.
 */
class DateClickAction(
    private val navController: NavHostController,
    private val monthLabel: String,
    private val date: LocalDate,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            navController.navigate(JournalTabRoutes.JournalScreen3(date.year, date.monthValue, date.dayOfMonth))
        }
    }
}
