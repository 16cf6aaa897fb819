/*
 * Lists the bottom bar's tabs, each entry built from a label, a tab route and a rounded Material
 * icon and wrapped in ExpenseDeleteLaunch.
 */
package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.Category
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Insights
import androidx.compose.material.icons.rounded.Settings
import app.expense.ExpenseDeleteLaunch
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.StatisticsTabRoutes

/**
 * The five tabs of the bottom bar, in order.
 */
object NavItems {
    /**
     * The list order is the order of the tabs, with Home first and Settings last, so adding or
     * moving a tab means changing its position here.
     */
    val items = listOf(
        ExpenseDeleteLaunch("Home", HomeTabRoutes.HomeTab, Icons.Rounded.Home),
        ExpenseDeleteLaunch("Category", CategoryTabRoutes.CategoryTab, Icons.Rounded.Category),
        ExpenseDeleteLaunch("Statistics", StatisticsTabRoutes.StatisticsTab, Icons.Rounded.Insights),
        ExpenseDeleteLaunch("Journal", JournalTabRoutes.JournalTab, Icons.Rounded.CalendarMonth),
        ExpenseDeleteLaunch("Settings", SettingsTabRoutes.SettingsTab, Icons.Rounded.Settings),
    )
}
