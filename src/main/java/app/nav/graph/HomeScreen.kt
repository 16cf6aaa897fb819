package app.nav.graph

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.billing.BillingViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.ui.navigation.NavActionLambda
import expensetracker.ui.util.ExpenseDashboardScreen

/**
 * The Home tab's start screen (HomeTabRoutes.Home): the expense dashboard. A chart section's tap
 * opens the last-7-or-30-days detail (NavActionLambda selector 2). The back stack entry carries no
 * arguments for this route.
 */
@Composable
fun HomeScreen(
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry,
    userOptions: UserOptions,
    mainViewModel: MainViewModel,
    expenseViewModel: ExpenseViewModel,
    billingViewModel: BillingViewModel,
) {
    ExpenseDashboardScreen(
        navController = navController,
        onShowLast7Or30DaysExpensesClick = NavActionLambda(navController, 2),
        settings = userOptions,
        mainViewModel = mainViewModel,
        expenseViewModel = expenseViewModel,
        subscriptionViewModel = billingViewModel,
    )
}
