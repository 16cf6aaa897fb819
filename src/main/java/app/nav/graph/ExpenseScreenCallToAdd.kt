/*
 * The route gives a category name and a day, written as year and day of year. All stored expenses
 * are collected and filtered down to that category on that day. The header shows the name and the
 * formatted date, and RecentExpenseList shows the filtered expenses inside the scaffold padding.
 */
package app.nav.graph

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.expense.list.RecentExpenseList
import app.prefs.UserOptions
import app.ui.category2.CategoryScreens
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen3
import com.solbebex.expensetracker.shared.util.dnt.Response
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * One day of a category (CategoryScreen3, RouteGraphLambda kind 2): the category's name with the
 * date under it, and that day's expenses of the category (date, note, amount). Editing or deleting
 * them from here (expenseViewModel) is not built yet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpenseScreenCallToAdd(
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry,
    userOptions: UserOptions,
    mainViewModel: MainViewModel,
    expenseViewModel: ExpenseViewModel
) {
    val route = navBackStackEntry.toRoute<CategoryScreen3>()
    // Builds the day from year and dayOfYear, so dayOfYear 32 gives the 1st of February. An
    // out-of-range day makes ofYearDay throw.
    val date = LocalDate.ofYearDay(route.year, route.dayOfYear)
    val response by mainViewModel._expensesState.collectAsState()
    // Any state other than Success gives an empty list, so nothing shows while loading or after an
    // error. An expense is kept only if its category name matches exactly and its local date
    // equals the route's day.
    val expenses = (response as? Response.Success)?.data.orEmpty()
        .filter { it.wallet.category == route.categoryName && it.toLocalDate() == date }
    // The date is formatted with Locale.ENGLISH, so the month is a three-letter English
    // abbreviation, followed by the day without a leading zero and a four-digit year, whatever the
    // device language.
    Scaffold(topBar = {
        CategoryScreens.CategoryDetailScreen(null, navController, route.categoryName, date.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH)))
    }) { padding ->
        RecentExpenseList(expenses, Modifier.padding(padding), userOptions)
    }
}
