/*
 * Calls one of four screen composables, chosen by the index fixed at construction, passing the
 * shared dependency and options plus the composer taken from the third argument. Indexes 0, 1 and
 * 2 each have their own screen, and every other index, negative ones included, goes to
 * AppSettings. The call always returns B_2.a.
 */
package ui.navigation

import G2.D_2
import ab.B_2
import c0.k
import app.prefs.UserOptions
import pb.p_2
import screens.AppSettings
import screens.Home
import screens.Paywall
import screens.Templates

class NavComposableLambda(
    @JvmField val dependency : D_2,
    @JvmField val callback: UserOptions,
    @JvmField val index: Int,
) : p_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // The cast throws ClassCastException if the third argument is not a k.
        val composer = p3 as k
        when(index) {
            0 -> Templates(0, dependency, callback, composer, null)
            1 -> Paywall(dependency, callback, composer, 0)
            2 -> Home(0, dependency, callback, composer, null)
            else -> AppSettings(0, dependency, callback, composer, null)
        }
        return B_2.a
    }
}
