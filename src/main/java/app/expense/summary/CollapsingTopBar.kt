// Moved out of ScreenComposablesKt.kt with the Journal month screen (month.MonthTopBar), which uses
// it before the rest of that file builds.
package app.expense.summary

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Insights
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavHostController as NavigationController
import expensetracker.ui.util.ClickGuardState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsingTopBar(
    label: String,
    navController: NavigationController,
    onShowChartClick: () -> Unit,
    onShowInfoClick: () -> Unit,
    count: Int,
    scrollBehavior: TopAppBarScrollBehavior?
) {
    val clickGuard = remember { ClickGuardState() }

    // A null scrollBehavior means the bar does not collapse on scroll.
    MediumTopAppBar(
        title = { CollapsingTitle(label) },
        navigationIcon = { NavigationIconButton(navController) },
        actions = { ChartActions(count, onShowInfoClick, clickGuard, onShowChartClick, navController) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            scrolledContainerColor = MaterialTheme.colorScheme.surface
        ),
        scrollBehavior = scrollBehavior
    )
}

/** The collapsing bar's title: one line, cut with an ellipsis. */
@Composable
fun CollapsingTitle(label: String) {
    Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** The back arrow: returns to the previous screen. */
@Composable
fun NavigationIconButton(navController: NavigationController) {
    IconButton(onClick = { navController.popBackStack() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}

/**
 * The collapsing bar's actions: the info button and the chart button; a chart press runs while
 * the click guard allows it.
 */
@Composable
fun ChartActions(
    count: Int,
    onShowInfoClick: () -> Unit,
    clickGuard: ClickGuardState,
    onShowChartClick: () -> Unit,
    navController: NavigationController
) {
    IconButton(onClick = onShowInfoClick) {
        Icon(Icons.Outlined.Info, contentDescription = "Info")
    }
    IconButton(onClick = {
        if (clickGuard.isAllowed()) onShowChartClick()
    }) {
        Icon(Icons.Outlined.Insights, contentDescription = "Show chart")
    }
}
