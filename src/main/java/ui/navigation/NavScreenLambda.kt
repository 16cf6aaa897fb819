/*
 * Calls ControllerScreen for index 0 and NavigationHost for any other index, passing the
 * dependency and the composer from the third argument. The second argument is cast to i_2, so any
 * other type throws, and the call always returns B_2.a.
 */
package ui.navigation

import G2.D_2
import G2.i_2
import ab.B_2
import c0.k
import app.ui.nav.NavigationHost
import pb.p_2
import screens.ControllerScreen

class NavScreenLambda(
    @JvmField val dependency: D_2,
    @JvmField val index: Int,
) : p_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val navBackStackEntry = p2 as i_2
        val composer = p3 as k
        when(index) {
            0 -> ControllerScreen(dependency, composer, 0)
            else -> NavigationHost(dependency, composer, 0)
        }
        return B_2.a
    }
}
