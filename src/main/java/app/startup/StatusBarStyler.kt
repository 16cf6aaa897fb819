package app.startup

import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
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
        // The same flag sets both bars.
        val style = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { lightStatusBars }
        activity.enableEdgeToEdge(style, style)
    }
}
