package app.nav.graph

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.billing.MainViewModel
import app.expense.ui.ExpenseScreenLambda
import app.prefs.UserOptions
import app.ui.category2.CategoryScreens
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen2
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.MoreStatsAtCategoryScreen2
import expensetracker.ui.util.ClickGuardState
import com.solbebex.expensetracker.shared.util.dnt.Response

/**
 * A category's days (CategoryScreen2, RouteGraphLambda kind 2; RouteComposableLambda variant 7
 * reads its category): the category's name in the top bar (its info button while there are days),
 * and the grid of its expenses by day (ExpenseScreenLambda → CategoryExpenseGrid) over all the
 * user's expenses. The info button opens the category's statistics (MoreStatsAtCategoryScreen2,
 * as DeferredAction kind 5 does: one click through the click guard, then none for a second).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RouteCategoryScreen2(
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry,
    userOptions: UserOptions,
    mainViewModel: MainViewModel
) {
    val category = navBackStackEntry.toRoute<CategoryScreen2>().category
    val response by mainViewModel._expensesState.collectAsState()
    val days = remember { mutableIntStateOf(0) }
    val gridState = rememberLazyGridState()
    val clickGuard = remember { ClickGuardState() }
    val onShowInfo = { clickGuard.run { navController.navigate(MoreStatsAtCategoryScreen2(category)) } }
    Scaffold(topBar = { CategoryScreens.CategoryInfoDialog(navController, category, onShowInfo, null, days.intValue) }) { padding ->
        Box(Modifier.padding(padding)) {
            val expenses = (response as? Response.Success)?.data ?: return@Box
            AnimatedContent(Pair(category, expenses)) { data ->
                ExpenseScreenLambda(category, userOptions, gridState, navController, days)(this, data)
            }
        }
    }
}
