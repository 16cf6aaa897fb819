/*
 * Category cards come from chartFlow2, which is collected into a Response. The same data, read as
 * a pair of categories and expenses, feeds both the top bar's category count and the list.
 * showAddCategory is set by the top bar's Add and cleared by the dialog's dismiss callback, so the
 * two must stay paired. The body switches on the Response: a centred spinner while loading, the
 * error's message on failure, and the card list on success. Each card's add action navigates with
 * that card's category.
 */
package app.nav.graph

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import androidx.navigation.NavHostController
import app.prefs.UserOptions
import app.ui.category2.CategoryScreens
import app.ui.lists.CategoryLazyColumn
import category.CategoryContent
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.AddExpense
import com.solbebex.expensetracker.shared.util.dnt.Response

/**
 * The Category tab's start screen (CategoryScreen1, RouteGraphLambda kind 2). MainViewModel's
 * chartFlow2 gives the categories in the chosen sort order with the last 30 days' expenses; the
 * top bar shows how many categories there are, and the list one card per category. A card's add
 * button opens AddExpense with that category. The top bar's Add opens the add-category dialog
 * (category.CategoryContent); its deletion-info callback does nothing yet (that dialog is not built).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ExpenseScreen(
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry,
    userOptions: UserOptions,
    mainViewModel: MainViewModel,
    categoryViewModel: CategoryViewModel,
    expenseViewModel: ExpenseViewModel
) {
    // Delegated, so each emission recomposes the screen and re-reads response.
    val response by mainViewModel.chartFlow2.collectAsState()
    // One scope is shared by the top bar, the add-category dialog and the list for their snackbar
    // and async work.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Controls whether the add-category dialog shows: true from onAddCategory, false from
    // CategoryContent's dismiss lambda.
    val showAddCategory = remember { mutableStateOf(false) }
    // The safe cast gives null for any non-Success state, so the category count falls back to 0
    // while loading or after an error. The cast to the Pair type is unchecked.
    val data = (response as? Response.Success<*>)?.data as Pair<List<Category>, List<Expense>>?
    Scaffold(
        topBar = {
            CategoryScreens.CategoryScreen(
                modifier = Modifier,
                onAddCategory = { showAddCategory.value = true },
                categoryCount = data?.first?.size ?: 0,
                scopeUp = scope,
                snackbarHostState = snackbarHostState,
                mainViewModel = mainViewModel,
                userOptions = userOptions,
                onShowCategoryDeletionInfoDialog = {}
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        CategoryContent(showAddCategory.value, { showAddCategory.value = false }, scope, snackbarHostState, data?.first?.size ?: 0, categoryViewModel)
        when (val current = response) {
            is Response.Loading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                // The spinner sits in a full-size box inside the scaffold padding, so it is
                // centred below the top bar.
                CircularProgressIndicator()
            }
            is Response.Error -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                // A null exception message shows as blank text.
                Text(current.exception.message.orEmpty())
            }
            is Response.Success -> {
                // The pair's first part holds the categories in order, and the second the expenses
                // the cards draw from.
                val (categories, expenses) = current.data as Pair<List<Category>, List<Expense>>
                // The scaffold padding goes in as content padding, so the first and last cards
                // stay clear of the bars while the list scrolls. A card's add action navigates to
                // AddExpense with that category's category value.
                LazyColumn(
                    contentPadding = padding,
                    content = CategoryLazyColumn(
                        categories,
                        { category -> navController.navigate(AddExpense(category.category)) },
                        scope,
                        snackbarHostState,
                        navController,
                        userOptions,
                        expenses,
                        categoryViewModel,
                        expenseViewModel,
                        mainViewModel
                    )
                )
            }
        }
    }
}
