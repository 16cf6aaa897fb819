/*
 * Handles three navigation actions, chosen by the selector. Selector 0 configures tab-switch
 * options. Selector 1 opens AddExpense with a string argument. Any other selector opens the home
 * tab's detail screen with a string argument.
 */
package app.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes

class NavActionLambda(
    val navController: NavController,
    val selector: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (selector == 0) {
            val navOptions = value as NavOptionsBuilder
            // Pops back to the graph's start destination and saves the state, so a tab's back
            // stack is restored when it is reselected.
            navOptions.popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
            }
            navOptions.launchSingleTop = true
            navOptions.restoreState = true
            return
        }
        if (selector == 1) {
            navController.navigate((CategoryTabRoutes.AddExpense(value as String)))
            return
        }
        navController.navigate(HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome(value as String))
    }
}
