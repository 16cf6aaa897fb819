package app.startup

import android.os.Build
import c.C_2
import c.o_2
import c.p_2
import c.q_2
import c.r_2
import com.solbebex.expensetracker.MainActivity

/**
 * Sets up the system bars of the activity window for edge-to-edge drawing,
 * passing [lightStatusBars] for both the status bar and the navigation bar.
 */
class StatusBarStyler(
    private val activity: MainActivity,
    private val lightStatusBars: Boolean
) : () -> Unit {
    override fun invoke() {
        val colorScheme = C_2()
        val iconColors = C_2()
        val decorView = activity.window.decorView
        // Checked newest API level first, so each device gets the highest variant its SDK reaches:
        // 30+, 29, 28, or the base one below 28.
        val delegate: o_2 = when {
            Build.VERSION.SDK_INT >= 30 -> r_2()
            Build.VERSION.SDK_INT >= 29 -> q_2()
            Build.VERSION.SDK_INT >= 28 -> p_2()
            else -> o_2()
        }
        // The same flag sets both bars.
        delegate.b(colorScheme, iconColors, activity.window, decorView, lightStatusBars, lightStatusBars)
        delegate.a(activity.window)
    }
}
