// Navigation helpers on the app's NavHostController. Java callers use them as
// NavigationController.navigateTo(navController, route), the class name given below.
@file:JvmName("NavigationController")

package app.navigation.args

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/** Navigates to [route] with the default options (the route is pushed on the back stack). */
fun NavHostController.navigateTo(route: Any) {
    navigate(route)
}

/** Pops the back stack down to the graph's start destination, which stays. */
fun NavHostController.popToRoot() {
    popBackStack(graph.findStartDestination().id, false)
}
