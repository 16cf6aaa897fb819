package content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.navigation.args.NavActionLambda

/**
 * The top bars' navigation icon that ContentLambda2 shows for most of its kinds (MainNavHost's
 * Statistics bar, the bars of kinds 10, 12, 13 and 16): nothing else shows what it draws, so it is
 * the plain back arrow that pops the back stack (NavActionLambda's default action), the shape
 * of the bars' other buttons.
 */
object ScreenContent {
    /** The back-arrow icon that the icon buttons show. */
    @JvmField
    val backArrow: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }

    @JvmStatic
    @Composable
    fun render(navController: NavHostController) {
        val onClick = remember(navController) { NavActionLambda(navController, 15) }
        IconButton(onClick = { onClick() }) { backArrow() }
    }
}
