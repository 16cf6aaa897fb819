/*
 * Shows the current screen page in the Scaffold body, inset by the Scaffold's padding, and
 * animates from one page to the next whenever the observed screen state changes.
 */
package app.expense.summary

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.common.ScreenTransitionSpec
import app.prefs.ChartMode
import app.prefs.UserOptions
import app.screen.ScreenState

@Composable
fun PaddedContent(
    contentPadding: PaddingValues,
    screenState: State<ScreenState>,
    userOptions: UserOptions,
    pageIndex: Int,
    chartMode: ChartMode
) {
    val modifier = Modifier.fillMaxSize().padding(contentPadding)
    // Reading the value here subscribes this composable, so a new ScreenState recomposes it and
    // gives AnimatedContent a new target; during the transition each page is drawn with its own
    // screen value, not the newest one.
    val value = screenState.value

    AnimatedContent(
        targetState = value,
        modifier = modifier,
        transitionSpec = remember { ScreenTransitionSpec(4) },
        label = "animated content"
    ) { screen ->
        ScreenPage(screen, userOptions, pageIndex, chartMode)
    }
}
