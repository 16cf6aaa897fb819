package app.ui.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.billing.BillingViewModel
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.nav.graph.RouteGraphLambda
import app.navigation.routes.RouteComposableLambda
import app.prefs.UserOptions
import app.ui.nav.LandingScreen
import auth.ui.AuthViewModel
import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.StatisticsTabRoutes
import ui.login.LoginScreen

/** The sign-in tab: the landing page, then the sign-in start screen. */
fun NavGraphBuilder.OnBoardingScreens(navController: NavController, expenseViewModel: UserOptions, authViewModel: AuthViewModel) {
    composable<AuthRoutes.OnBoarding> { LandingScreen(navController as NavHostController) }
    composable<AuthRoutes.SignIn> { LoginScreen(navController as NavHostController, expenseViewModel, authViewModel) }
}

/** The Home tab (RouteGraphLambda, kind else). */
fun NavGraphBuilder.HomeTabroutes(
    categoryViewModel: MainViewModel,
    journalViewModel: ExpenseViewModel,
    userOptions: UserOptions,
    subscriptionViewModel: BillingViewModel,
    navController: NavController
) {
    RouteGraphLambda(-1, navController, userOptions, categoryViewModel, journalViewModel, subscriptionViewModel)(this)
}

/** The Category tab (RouteGraphLambda, kind 2). */
fun NavGraphBuilder.CategoryTabScreens(
    categoryViewModel: MainViewModel,
    journalViewModel: ExpenseViewModel,
    expenseViewModel: CategoryViewModel,
    navController: NavController,
    userOptions: UserOptions
) {
    RouteGraphLambda(2, navController, userOptions, categoryViewModel, expenseViewModel, journalViewModel)(this)
}

/** The Statistics tab: breakdown (variant 1) and comparison (variant 3). */
fun NavGraphBuilder.StatisticsTabScreens(categoryViewModel: MainViewModel, navController: NavController, userOptions: UserOptions) {
    val nav = navController as NavHostController
    composable<StatisticsTabRoutes.StatisticsScreen1>(content = RouteComposableLambda(nav, userOptions, categoryViewModel, 1))
    composable<StatisticsTabRoutes.StatisticsScreen2>(content = RouteComposableLambda(nav, userOptions, categoryViewModel, 3))
}

/** The Journal tab: the month grid, a month (variant 4) and a month with its statistics (variant 2). */
fun NavGraphBuilder.JournalTabScreens(
    navController: NavController,
    userOptions: UserOptions,
    mainViewModel: MainViewModel,
    expenseViewModel: ExpenseViewModel
) {
    val nav = navController as NavHostController
    composable<JournalTabRoutes.JournalScreen2>(content = RouteComposableLambda(nav, userOptions, mainViewModel, 4))
    composable<JournalTabRoutes.SelectedMonthExpenseWithStatsAtJournalTab>(content = RouteComposableLambda(nav, userOptions, mainViewModel, 2))
}

/** The Settings tab. */
fun NavGraphBuilder.SettingsScreens(
    navController: NavController,
    userOptions: UserOptions,
    billingViewModel: BillingViewModel,
    activityResultLauncher: ActivityResultLauncher<Intent?>,
    authViewModel: AuthViewModel,
    mainViewModel: MainViewModel
) {
}
