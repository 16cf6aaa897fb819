/*
 * Renders the navigation destination chosen by variant, as the content lambda of a route in an
 * animated navigation graph. Each instance carries the nav controller, the user options and a
 * MainViewModel, and invoke passes all three to the screen for its variant. Variants 2, 4, 6, 7
 * and 8 first decode their typed route from the back stack entry to get arguments such as year and
 * month, category or the day count. The other variants ignore the entry.
 */
package app.navigation.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.i0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.coroutines.AppUtils
import app.expense.ui4.ExpenseComposables
import app.expense.ui4.ExpenseDetailComposables
import app.billing.MainViewModel
import app.compose.runComposable
import app.helpers.AppHelpers
import app.journal.JournalScreens
import app.lists.ListUtilsHolder
import app.prefs.UserOptions
import app.signin.AuthUtils
import app.ui.actions.SortOrderScreens
import app.ui.category2.CategoryScreens
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes

class RouteComposableLambda : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    // Selects which destination this instance renders
    val variant: Int
    val navController: NavHostController
    val userOptions: UserOptions
    /**
     * filters holds the MainViewModel that is passed to every destination.
     */
    val filters: MainViewModel

    constructor(
        navController: NavHostController,
        userOptions: UserOptions,
        filters: MainViewModel,
        variant: Int
    ) {
        this.variant = variant
        this.navController = navController
        this.userOptions = userOptions
        this.filters = filters
    }

    /**
     * This constructor sets the same fields as the first one, with the first two parameters
     * swapped. Both take variant explicitly, so either order gives the same behaviour.
     */
    constructor(
        userOptions: UserOptions,
        navController: NavHostController,
        filters: MainViewModel,
        variant: Int
    ) {
        this.variant = variant
        this.userOptions = userOptions
        this.navController = navController
        this.filters = filters
    }

    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Any variant above 8 falls through to the else branch; e.g. variant 9 shows the
        // sort-order screen.
        when (variant) {
            0 -> AuthUtils.updateParentScale(0, navController, userOptions, composer, filters)
            // Only this branch forwards the incoming changed flags; the other screens receive a
            // literal 0.
            1 -> runComposable(composer, changed) { ListUtilsHolder.Screen(navController, userOptions, filters) }
            2 -> {
                // toRoute rebuilds the route object from the entry's arguments. The route type
                // must match the destination this lambda serves, so that year and month are read
                // from that destination's arguments.
                val route = backStackEntry.toRoute<JournalTabRoutes.SelectedMonthExpenseWithStatsAtJournalTab>()
                ExpenseComposables.SelectedMonthExpenseWithStatsScreen(
                    route.year,
                    route.month,
                    0,
                    navController,
                    userOptions,
                    composer,
                    filters
                )
            }
            3 -> AppUtils.Screen(0, navController, userOptions, composer, filters)
            4 -> {
                val route = backStackEntry.toRoute<JournalTabRoutes.JournalScreen2>()
                JournalScreens.JournalScreen(
                    route.year,
                    route.month,
                    0,
                    navController,
                    userOptions,
                    composer,
                    filters
                )
            }

            5 -> AppHelpers.Screen(0, navController, userOptions, composer, filters)
            6 -> {
                // Variants 6 and 7 read a category field from two different route types, so each
                // branch decodes its own.
                val route = backStackEntry.toRoute<CategoryTabRoutes.MoreStatsAtCategoryScreen2>()
                CategoryScreens.MoreStatsScreen(
                    route.category,
                    navController,
                    userOptions,
                    filters,
                    composer,
                    0
                )
            }
            7 -> {
                val route = backStackEntry.toRoute<CategoryTabRoutes.CategoryScreen2>()
                i0_2.a(
                    route.category,
                    navController,
                    userOptions,
                    filters,
                    composer,
                    0
                )
            }
            8 -> {
                // days7or30 is passed on exactly as it was read from the route.
                val route = backStackEntry.toRoute<HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome>()
                ExpenseDetailComposables.Last7Or30DaysExpensesScreen(
                    route.days7or30,
                    navController,
                    userOptions,
                    filters,
                    composer,
                    0
                )
            }
            else -> {
                val options = userOptions
                // The current value of the options' state is read during composition and passed
                // together with the options object itself.
                val settings = options.state.current
                SortOrderScreens.Screen(
                    navController,
                    settings,
                    options,
                    filters,
                    composer,
                    0
                )
            }
        }
    }
}
