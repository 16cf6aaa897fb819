/*
 * Puts three icon buttons into a top bar row. The first two pass the nav controller to the same
 * navigation action with modes 0 and 1, and the third runs guarded action 6 with the context. Each
 * click handler is remembered under its own inputs, so it is rebuilt only when the guard,
 * controller or context changes.
 */
package app.expense.summary

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController as NavigationController
import app.common.GuardedAction
import app.settings.NavigationClickAction as ToolbarNavAction
import app.toolbar.ToolbarIcons
import expensetracker.ui.util.ClickGuardState

// Moved out of ScreenLambda.kt: the Settings top bar's actions (SettingsScreensKt.SettingsBackButton).
@Composable
fun RowScope.ChartTopBarActions(clickGuard: ClickGuardState, navController: NavigationController, context: Context) {
    // All three buttons ask the same guard, so they are enabled or disabled together.
    IconButton(
        enabled = clickGuard.isAllowed(),
        onClick = remember(clickGuard, navController) { ToolbarNavAction(clickGuard, navController, 0) },
        content = ToolbarIcons.primaryNavIcon
    )
    IconButton(
        enabled = clickGuard.isAllowed(),
        onClick = remember(clickGuard, navController) { ToolbarNavAction(clickGuard, navController, 1) },
        content = ToolbarIcons.secondaryNavIcon
    )
    // This handler is keyed on the context rather than the nav controller, because only the
    // context goes into it.
    IconButton(
        enabled = clickGuard.isAllowed(),
        onClick = remember(clickGuard, context) { GuardedAction(6, clickGuard, context) },
        content = ToolbarIcons.contextActionIcon
    )
}
