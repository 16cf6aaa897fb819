package app.toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icons of the Settings top bar's buttons (ChartTopBarActions). Which icons the compiled code drew
 * is not known; these follow what each button opens.
 */
object ToolbarIcons {
    /** Customize (NavigationClickAction 0). */
    val primaryNavIcon: @Composable () -> Unit = { Icon(Icons.Default.Tune, contentDescription = "Customize") }

    /** Sort Order (NavigationClickAction 1). */
    val secondaryNavIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = "Sort Order") }

    /** The app's details page (GuardedAction 6). */
    val contextActionIcon: @Composable () -> Unit = { Icon(Icons.Default.Info, contentDescription = "App info") }
}
