/*
 * Registers six nested navigation graphs on a NavGraphBuilder: sign-in, home, category,
 * statistics, journal and settings. Each graph is keyed by its tab route class and opens on its
 * own start destination. A screen-adding helper fills each graph, using the shared NavController,
 * UserOptions and view models held by this class. Because the class is a function from
 * NavGraphBuilder to Unit, an instance can be passed wherever such a graph-builder lambda is
 * expected.
 */
package app.ui.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import app.billing.BillingViewModel
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.prefs.UserOptions
import auth.ui.AuthViewModel
import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.StatisticsTabRoutes

/**
 * The same instances are handed to every graph, so screens in different tabs share one view model
 * or options object rather than getting their own copy.
 */
class AppNavHost(
    val navController: NavController,
    val expenseViewModelHolder: UserOptions,
    val authViewModel: AuthViewModel,
    val expenseViewModel: ExpenseViewModel,
    val mainViewModel: MainViewModel,
    val subscriptionViewModel: BillingViewModel,
    val categoryViewModel: CategoryViewModel,
    val activityResultLauncher: ActivityResultLauncher<Intent>
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Navigating to AuthRoutes.SignInTab lands on OnBoarding, because that is this graph's
        // start destination.
        builder.navigation<AuthRoutes.SignInTab>(startDestination = AuthRoutes.OnBoarding) {
            OnBoardingScreens(
                navController = navController,
                expenseViewModel = expenseViewModelHolder,
                authViewModel = authViewModel
            )
        }

        builder.navigation<HomeTabRoutes.HomeTab>(startDestination = HomeTabRoutes.Home) {
            // Arguments are matched by parameter name, and the names cross over: mainViewModel
            // goes in as categoryViewModel, and expenseViewModel goes in as journalViewModel.
            HomeTabroutes(
                categoryViewModel = mainViewModel,
                journalViewModel = expenseViewModel,
                userOptions = expenseViewModelHolder,
                subscriptionViewModel = subscriptionViewModel,
                navController = navController
            )
        }

        builder.navigation<CategoryTabRoutes.CategoryTab>(startDestination = CategoryTabRoutes.CategoryScreen1) {
            // Here categoryViewModel is passed as the expenseViewModel parameter, so swapping
            // these names would swap which view model each screen gets.
            CategoryTabScreens(
                categoryViewModel = mainViewModel,
                journalViewModel = expenseViewModel,
                expenseViewModel = categoryViewModel,
                navController = navController,
                userOptions = expenseViewModelHolder
            )
        }

        builder.navigation<StatisticsTabRoutes.StatisticsTab>(startDestination = StatisticsTabRoutes.StatisticsScreen1) {
            StatisticsTabScreens(
                categoryViewModel = mainViewModel,
                navController = navController,
                userOptions = expenseViewModelHolder
            )
        }

        builder.navigation<JournalTabRoutes.JournalTab>(startDestination = JournalTabRoutes.JournalScreen1) {
            // These arguments are positional, so their order must follow the parameter order of
            // JournalTabScreens.
            JournalTabScreens(
                navController, expenseViewModelHolder,
                mainViewModel,
                expenseViewModel
            )
        }

        builder.navigation<SettingsTabRoutes.SettingsTab>(startDestination = SettingsTabRoutes.Settings) {
            // Only the settings graph receives the ActivityResultLauncher.
            SettingsScreens(
                navController,
                expenseViewModelHolder,
                subscriptionViewModel,
                activityResultLauncher,
                authViewModel,
                mainViewModel
            )
        }
    }
}
