/*
 * A full-screen chart of the chosen period's expenses. Screen collects MainViewModel.combinedFlow
 * as Compose state, titles the bar with the current time period's label, and passes the state with
 * the options to ComparisonChartLambda variant 0 inside the Scaffold's padding. Content is the
 * branch for a loaded list: it shows either the empty-state message or the chart card drawn by
 * ComparisonChartLambda variant 9.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.actions.ContentLambda2
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.profile.EmptyStateMessage
import app.profile.EmptyStateType
import app.ui.screens.ComparisonChartLambda

/**
 * StatisticsScreen2, the comparison chart that DispatchAction kind 0 opens from the Statistics tab:
 * the chosen period's expenses (combinedFlow, as on StatisticsScreen1) in the breakdown chart card.
 */
object ComparisonScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Screen(navController: NavHostController, options: UserOptions, mainViewModel: MainViewModel) {
        // collectAsState recomposes the screen on each new emission, so the chart follows changes
        // of period or data.
        val response = mainViewModel.combinedFlow.collectAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Comparison Chart: " + mainViewModel.timePeriodState.value.label) },
                    navigationIcon = { ContentLambda2(navController, 0).invoke(currentComposer, 0) }
                )
            },
            containerColor = MaterialTheme.colorScheme.surface
        ) { padding -> ComparisonChartLambda(0, options, response).invoke(padding, currentComposer, 0) }
    }

    /** LoadStateLambda's loaded list (called in compiled form): the breakdown chart card, or the empty state. */
    fun Content(data: List<*>, options: UserOptions, composer: Composer, changed: Int) = runComposable(composer, 0) {
        // An empty list shows the EMPTY_LIST message rather than an empty chart.
        if (data.isEmpty()) {
            EmptyStateMessage(EmptyStateType.EMPTY_LIST, option = options)
        } else {
            Column(Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
                AnimatedVisibility(visible = true) { ComparisonChartLambda(9, options, data).invoke(this, currentComposer, 0) }
            }
        }
    }
}
