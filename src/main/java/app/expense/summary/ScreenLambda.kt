/*
 * Supplies the building blocks used by the summary screen: the scroll-to-top button content, a
 * screen body with a section header, and a titled list section.
 */
package app.expense.summary

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.billing.MainViewModel
import app.common.GuardedAction
import app.components.ScrollToTopFab
import app.navigation.args.NavigationController
import app.prefs.UserOptions
import app.screen.ScreenState
import app.toolbar.ToolbarIcons
import app.toolbar.ToolbarNavAction
import app.ui.header.SectionHeader
import app.ui.list.ListSection
import app.ui.screens.ScreenBody
import app.util.ClickGuardState

@Composable
fun AnimatedVisibilityScope.ScrollToTopContent(
    clickGuard: ClickGuardState,
    mainViewModel: MainViewModel,
    navController: NavigationController
) {
    val containerColor = MaterialTheme.colorScheme.primaryContainer
    val contentColor = MaterialTheme.colorScheme.onPrimaryContainer
    // Keyed on all three inputs so the handler is rebuilt only when one of them changes, keeping
    // one click guard per handler.
    val onClick = remember(clickGuard, mainViewModel, navController) {
        ScrollToTopClick(clickGuard, mainViewModel, navController, 0)
    }
    // Uses the primary-container color pair so the icon contrasts with the button fill.
    ScrollToTopFab(onClick, null, false, null, containerColor, contentColor, null)
}

@Composable
fun ScreenContentWithHeader(
    contentPadding: PaddingValues,
    userOptions: UserOptions,
    screenState: State<ScreenState>,
    title: String
) {
    // Reads the state value inside this composable, so a new ScreenState recomposes the body while
    // the header slot keeps the same title.
    ScreenBody(userOptions, contentPadding, screenState.value) {
        SectionHeader(title, userOptions)
    }
}

@Composable
fun LazyItemScope.TitledListItem(title: String, items: ArrayList<*>, userOptions: UserOptions) {
    // ArrayList<*> has an unknown element type, so toList yields a List<Any?> copy; the section is
    // limited to maxVisible = 6 entries.
    ListSection(title, items.toList(), options = userOptions, maxVisible = 6)
}
