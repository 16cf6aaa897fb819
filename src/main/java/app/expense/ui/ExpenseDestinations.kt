/*
 * Builds the navigation-graph content lambdas for the wallet and category screens, passing each
 * screen its view models and a route callback that navigates through the shared controller.
 */
package app.expense.ui

import app.billing.BillingViewModel
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.WalletViewModel
import app.category.CategoryScreen
import app.prefs.UserOptions
import app.ui.util.WalletScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The back stack entry given to the lambda is not read. The screen gets both the controller and a
 * callback that forwards any route string to navigate, with null as its fourth argument.
 */
fun walletDestination(
    navController: NavHostController,
    options: UserOptions,
    billingViewModel: BillingViewModel,
    walletViewModel: WalletViewModel,
    expenseViewModel: ExpenseViewModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    WalletScreen(
        navController,
        { route: String -> navController.navigate(route) },
        options,
        null,
        billingViewModel,
        walletViewModel,
        expenseViewModel
    )
}

/**
 * Built the same way as walletDestination, but it hands the category view model to CategoryScreen
 * in place of the wallet view model.
 */
fun categoryDestination(
    navController: NavHostController,
    options: UserOptions,
    billingViewModel: BillingViewModel,
    expenseViewModel: ExpenseViewModel,
    categoryViewModel: CategoryViewModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CategoryScreen(
        navController,
        { route: String -> navController.navigate(route) },
        options,
        null,
        billingViewModel,
        expenseViewModel,
        categoryViewModel
    )
}
