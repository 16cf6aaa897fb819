/*
 * Holds the two pieces that SignInScreen places in its Scaffold. The first is the NavHost, whose
 * graph comes from AppNavHost and whose content is inset by the Scaffold's padding. The second is
 * the bottom NavigationBar, driven by the same nav controller and back stack entry.
 */
package app.signin

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.billing.BillingViewModel
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.ui.navigation.AppNavHost
import app.ui.screens.BottomNavigationItems
import auth.ui.AuthViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlin.reflect.KClass

/**
 * The app's nav host: the graphs of AppNavHost, opening at [startDestination].
 */
@Composable
fun TransactionsNavHost(
    navController: NavHostController,
    startDestination: KClass<*>,
    appState: UserOptions,
    coroutineScopes: CategoryViewModel,
    signInScreenState: AuthViewModel,
    mainViewModel: MainViewModel,
    subscriptionViewModel: BillingViewModel,
    currentScreenState: ExpenseViewModel,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    paddingValues: PaddingValues
) {
    // AppNavHost builds the NavGraphBuilder block from the view models and the launcher.
    // startDestination is a route class, so it has to be one of the route types that graph
    // registers.
    NavHost(
        navController, startDestination, Modifier.padding(paddingValues),
        builder = AppNavHost(
            navController, appState, signInScreenState, currentScreenState, mainViewModel,
            subscriptionViewModel, coroutineScopes, activityResultLauncher
        )
    )
}

/**
 * The bottom bar with the five tabs.
 */
@Composable
fun BottomNavigationBar(
    auth: FirebaseAuth,
    appState: UserOptions,
    backStackEntry: NavBackStackEntry?,
    navController: NavHostController
) {
    // BottomNavigationItems is called inside NavigationBar's RowScope, so its items are laid out
    // side by side in the bar.
    NavigationBar { BottomNavigationItems(backStackEntry, navController) }
}
