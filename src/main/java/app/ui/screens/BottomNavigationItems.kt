package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DontMemoize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import app.compose.NavItems

/**
 * The bottom bar's tabs (StatsComposeLambda branch 2): one item per tab, selected while the
 * current destination is inside that tab's graph; a click opens the tab.
 */
@Composable
fun RowScope.BottomNavigationItems(backStackEntry: NavBackStackEntry?, navController: NavHostController) {
    val composerImpl = currentComposer
        var destination: NavDestination? = null
        // With no back stack entry there is no destination, and every item shows as
        // unselected.
        if (backStackEntry != null) {
            destination = backStackEntry.destination
        }
        for (item in NavItems.items) {
            // An item is selected when any destination in the current hierarchy matches its route
            var selected = false
            if (destination != null) {
                for (entry in destination.hierarchy) {
                    // The whole hierarchy is walked, so an item also counts as
                    // selected when a parent graph of the current destination has its
                    // route.
                    if (entry.hasRoute(item.content::class)) {
                        selected = true
                        break
                    }
                }
            }
            val indicatorColor = MaterialTheme.colorScheme.primaryContainer
            val selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer
            val selectedTextColor = MaterialTheme.colorScheme.onPrimaryContainer
            val unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant
            val unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
            val disabledColor = Color.Unspecified
            // Any explicit color that is not Unspecified wins over the default. Both
            // disabled slots always take the defaults, because disabledColor is
            // Unspecified.
            val itemColors = NavigationBarItemDefaults.colors(
                selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor,
                disabledColor, disabledColor
            )
            // The click handler is rebuilt only when navController or this item
            // changes by identity. Otherwise the remembered handler is reused. Each
            // loop pass takes its own slot, in item order. (@DontMemoize: a memoized lambda would
            // put the slot written here in a group of its own.)
            val argsChanged = composerImpl.changedInstance(navController) or composerImpl.changedInstance(item)
            var onClick = composerImpl.rememberedValue()
            if (argsChanged || onClick === Composer.Empty) {
                onClick = @DontMemoize { navigateToTab(navController, item.content) }
                composerImpl.updateRememberedValue(onClick)
            }
            NavigationBarItem(
                selected, onClick as () -> Unit,
                icon = { Icon(item.icon, null) },
                label = { Text(item.title, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyle(fontSize = 11.sp)) },
                colors = itemColors
            )
        }
}

/**
 * Opens a tab's graph, keeping one copy of each tab and its saved state.
 */
fun navigateToTab(navController: NavHostController, route: Any) {
    navController.navigate(route) {
        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}
