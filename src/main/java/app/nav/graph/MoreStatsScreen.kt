package app.nav.graph

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.ui.category2.CategoryScreens
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.MoreStatsAtCategoryScreen2

/**
 * A category's statistics as RouteGraphLambda kind 2 registers them (MoreStatsAtCategoryScreen2):
 * reads the route's category, as RouteComposableLambda variant 6 does, for CategoryScreens.MoreStatsScreen.
 */
@Composable
fun MoreStatsScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry, userOptions: UserOptions, mainViewModel: MainViewModel) {
    CategoryScreens.MoreStatsScreen(navBackStackEntry.toRoute<MoreStatsAtCategoryScreen2>().category, navController, userOptions, mainViewModel)
}
