/*
 * Builds the main summary screen and its top bars. MainScreen starts a one-time opening effect,
 * collects the view model's screen state and passes it to PaddedContent inside a Scaffold topped
 * by MainTopBar. ChartTopBar restarts an effect for each new chart state and shows a selection
 * title, a mode navigation icon and mode actions. SimpleTopBar shows a label with back and
 * settings actions. AnimatedScrollToTop shows or hides a scroll-to-top button from two derived
 * scroll checks, and BorderedContainer draws an inset rounded border.
 */
package app.expense.summary

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.billing.MainViewModel
import app.chart.bar.MainTopBar
import app.chart.bar.ModeActions
import app.chart.nav.ModeNavigationIcon
import app.chart.title.SelectionTitle
import app.common.BackIconButton
import app.common.NavigationIconButton
import app.navigation.args.NavigationController
import app.prefs.UserOptions
import app.util.ClickGuardState
import app.util.ScreenEnterTransition

@Composable
fun AnimatedScrollToTop(navController: NavigationController, mainViewModel: MainViewModel, scrollState: ScrollState) {
    // derivedStateOf recomputes when the scroll position it reads changes, but recomposes readers
    // only when the Boolean result flips, not on every scrolled pixel.
    val shouldShow by remember { derivedStateOf(ScrollPositionCheck(scrollState, 0)) }
    val shouldHide by remember { derivedStateOf(ScrollPositionCheck(scrollState, 1)) }
    // Remembered so one guard survives recompositions and is the same instance the button's click
    // handler receives.
    val clickGuard = remember { ClickGuardState() }

    // The button is hidden only when the first check is false and the second is true; every other
    // combination shows it.
    AnimatedVisibility(
        visible = shouldShow || !shouldHide,
        enter = ScreenEnterTransition.enter,
        exit = ScreenEnterTransition.exit
    ) {
        ScrollToTopContent(clickGuard, mainViewModel, navController)
    }
}

@Composable
fun BorderedContainer(color: Color, modifier: Modifier) {
    // Padding comes before fillMaxSize and border, so the 2dp border is drawn inside a 6dp margin;
    // the Int passed to RoundedCornerShape is a percentage of the box size.
    Box(
        modifier
            .padding(6.dp)
            .fillMaxSize()
            .border(BorderStroke(2.dp, color), RoundedCornerShape(4))
    )
}

@Composable
fun MainScreen(
    startIndex: Int,
    pageIndex: Int,
    navController: NavigationController,
    userOptions: UserOptions,
    mainViewModel: MainViewModel
) {
    val context = LocalContext.current
    // Requires the composition's context to be an Activity; the cast throws ClassCastException
    // otherwise.
    val activity = context as Activity
    val chartMode = userOptions.chartSettings.mode
    val isPremium = userOptions.isPremium
    val scope = rememberCoroutineScope()

    // Runs once when the screen enters the composition
    LaunchedEffect(
        Unit,
        block = remember(startIndex, mainViewModel, pageIndex, context, isPremium, scope, activity) {
            // Remember rebuilds this block when any key changes, but the Unit-keyed effect never
            // restarts, so only the block captured on first composition runs.
            ScreenOpenedEffect(mainViewModel, pageIndex, startIndex, context, isPremium, scope, activity)
        }
    )

    // Passing the State object rather than its value means the value is read inside PaddedContent,
    // so a screen change recomposes from there down.
    val screenState = mainViewModel.screenState.collectAsState()
    val containerColor = MaterialTheme.colorScheme.surface

    Scaffold(
        topBar = { MainTopBar(navController, userOptions, mainViewModel) },
        containerColor = containerColor
    ) { contentPadding ->
        PaddedContent(contentPadding, screenState, userOptions, pageIndex, chartMode)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChartTopBar(
    navController: NavigationController,
    userOptions: UserOptions,
    callbacks: ChartCallbacks,
    mainViewModel: MainViewModel
) {
    val chartState = mainViewModel.chartState
    // Both reads subscribe ChartTopBar to chartState, so every new chart value recomposes the bar
    // and, as the effect key, restarts the effect.
    val index = chartState.value.index
    val value = chartState.value

    // Restarts whenever the chart state changes
    LaunchedEffect(
        value,
        block = remember(mainViewModel, chartState) { ChartStateEffect(mainViewModel, chartState) }
    )

    TopAppBar(
        title = { SelectionTitle(index, mainViewModel, chartState) },
        navigationIcon = { ModeNavigationIcon(callbacks, navController) },
        actions = { ModeActions(callbacks, userOptions) },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            scrolledContainerColor = MaterialTheme.colorScheme.surface
        )
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleTopBar(label: String, navController: NavigationController) {
    TopAppBar(
        title = { TopBarTitle(label) },
        navigationIcon = { BackIconButton(navController) },
        actions = { SettingsActions(navController) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            scrolledContainerColor = MaterialTheme.colorScheme.surface
        )
    )
}
