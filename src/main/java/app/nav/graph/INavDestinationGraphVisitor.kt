package app.nav.graph

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/**
 * What RouteGraphLambda kind 0 and EntryVisitLambda call back: NavController's own restore-state
 * steps, which the library keeps private, so nothing in the app implements this.
 */
interface INavDestinationGraphVisitor {
    fun visit(destination: NavDestination, args: Bundle, entry: NavBackStackEntry, nested: List<Any?>)

    fun visitEntry(entry: NavBackStackEntry, roots: Boolean, nested: ArrayDeque<*>)
}
