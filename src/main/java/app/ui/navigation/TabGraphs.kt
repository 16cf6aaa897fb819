package app.ui.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.compose.composable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.images.SettingsDialog
import app.images.SettingsScreen
import app.settings.SettingsBackButton
import app.ui.CustomizeScreen
import app.ui.MainScaffold
import app.ui.SortOrderSettingsScreen
import app.ui.NavHostContent
import com.google.firebase.auth.FirebaseAuth
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes
import expensetracker.ui.util.ClickGuardState
import app.billing.BillingViewModel
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.nav.graph.RouteGraphLambda
import app.journal.JournalScreen1
import app.journal.JournalScreen3
import app.expense.ui4.SelectedMonthExpenseWithStatsScreen
import app.coroutines.MonthScreen
import androidx.navigation.toRoute
import app.lists.ListUtilsHolder
import app.compose.ComparisonScreen
import app.prefs.UserOptions
import app.ui.nav.LandingScreen
import app.auth.ui.AuthMode
import authflow.AuthFlow
import emailauth.EmailSignInScreen
import androidx.navigation.toRoute
import auth.ui.AuthViewModel
import ui.login.LoginScreen
import ui.navigation.PrivacyPolicyScreen
import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.StatisticsTabRoutes

/** The sign-in tab: the landing page, then the sign-in start screen. */
fun NavGraphBuilder.OnBoardingScreens(navController: NavController, expenseViewModel: UserOptions, authViewModel: AuthViewModel) {
    composable<AuthRoutes.OnBoarding> { LandingScreen(navController as NavHostController) }
    composable<AuthRoutes.SignIn> { LoginScreen(navController as NavHostController, expenseViewModel, authViewModel) }
    // The e-mail screen (NavSignInLambda's else branch): isLinkAccount picks LinkAccount, else SignIn.
    composable<AuthRoutes.SignInWithEmail> { entry ->
        val mode = if (entry.toRoute<AuthRoutes.SignInWithEmail>().isLinkAccount) AuthMode.LinkAccount else AuthMode.SignIn
        EmailSignInScreen(navController as NavHostController, expenseViewModel, mode, authViewModel)
    }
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

/** The Statistics tab: the breakdown (RouteComposableLambda variant 1) and the comparison chart. */
fun NavGraphBuilder.StatisticsTabScreens(categoryViewModel: MainViewModel, navController: NavController, userOptions: UserOptions) {
    val nav = navController as NavHostController
    composable<StatisticsTabRoutes.StatisticsScreen1> { ListUtilsHolder.Screen(nav, userOptions, categoryViewModel) }
    composable<StatisticsTabRoutes.StatisticsScreen2> { ComparisonScreen.Screen(nav, userOptions, categoryViewModel) }
}

/** The Journal tab: the months of the year. */
fun NavGraphBuilder.JournalTabScreens(
    navController: NavController,
    userOptions: UserOptions,
    mainViewModel: MainViewModel,
    expenseViewModel: ExpenseViewModel
) {
    val nav = navController as NavHostController
    composable<JournalTabRoutes.JournalScreen1> { JournalScreen1(nav, userOptions, mainViewModel) }
    // RouteComposableLambda variant 4 (JournalScreens.JournalScreen(year, month, ...)): MonthScreen takes the month first
    composable<JournalTabRoutes.JournalScreen2> { entry ->
        val route = entry.toRoute<JournalTabRoutes.JournalScreen2>()
        MonthScreen(route.month, route.year, nav, userOptions, mainViewModel)
    }
    composable<JournalTabRoutes.JournalScreen3> { entry ->
        val route = entry.toRoute<JournalTabRoutes.JournalScreen3>()
        JournalScreen3(route.year, route.month, route.day, nav, userOptions, mainViewModel, expenseViewModel)
    }
    composable<JournalTabRoutes.SelectedMonthExpenseWithStatsAtJournalTab> { entry ->
        val route = entry.toRoute<JournalTabRoutes.SelectedMonthExpenseWithStatsAtJournalTab>()
        SelectedMonthExpenseWithStatsScreen(route.year, route.month, nav, userOptions, mainViewModel)
    }
}

/** The Settings tab: the settings screen (app/images/SettingsScreen.kt) and its sub-screens; a guest links the account in AuthFlow. */
@OptIn(ExperimentalMaterial3Api::class)
fun NavGraphBuilder.SettingsScreens(
    navController: NavController,
    userOptions: UserOptions,
    billingViewModel: BillingViewModel,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    authViewModel: AuthViewModel,
    mainViewModel: MainViewModel
) {
    composable<SettingsTabRoutes.Settings> {
        val scope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        val sheetState = rememberModalBottomSheetState()
        val dialogState = remember { mutableStateOf<SettingsDialog?>(null) }
        val showSheet = remember { mutableStateOf(false) }
        val clickGuard = remember { ClickGuardState() }
        Scaffold(
            topBar = { SettingsBackButton(navController as NavHostController) }, // ContentLambda2 kind 4: Customize, Sort Order, app details
            snackbarHost = { SnackbarHost(snackbarHostState) },
            content = SettingsScreen(
                scope, snackbarHostState, userOptions, mainViewModel, billingViewModel,
                FirebaseAuth.getInstance().currentUser?.isAnonymous == true,
                authViewModel, navController as NavHostController, sheetState, dialogState, showSheet,
                activityResultLauncher, clickGuard, LocalContext.current
            )
        )
    }
    composable<SettingsTabRoutes.CurrencySelection> { NavHostContent(navController, userOptions) }
    composable<SettingsTabRoutes.CurrencySearch> { MainScaffold(navController, userOptions) }
    composable<SettingsTabRoutes.Customize> { CustomizeScreen(navController, userOptions) }
    composable<SettingsTabRoutes.SortOrder> { SortOrderSettingsScreen(navController, userOptions) }
    composable<SettingsTabRoutes.PrivacyPolicy> { PrivacyPolicyScreen() }
    composable<SettingsTabRoutes.LinkOrCreateNewAccount> { AuthFlow(navController as NavHostController, userOptions, authViewModel) }
}
