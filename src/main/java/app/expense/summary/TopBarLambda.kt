/*
 * Fills a top bar's action row with the navigation menu followed by a premium indicator driven by
 * the user's premium flag.
 */
package app.expense.summary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.navigation.args.NavigationController
import app.prefs.UserOptions
import app.ui.menu.NavigationMenu
import app.ui.screens.PremiumIndicator

@Composable
fun RowScope.SettingsTopBarActions(navController: NavigationController, userOptions: UserOptions) {
    NavigationMenu.Content(navController)
    PremiumIndicator(userOptions.isPremium)
}
