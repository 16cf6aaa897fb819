/*
 * Holds the Statistics start screen as one composable. combinedFlow's response is collected as
 * state and passed to AnimatedContent, which on success hands the expenses to a chart-content
 * lambda. That lambda is built once per scroll state and settings and is reused across responses.
 * The floating button navigates to the comparison chart through a remembered action.
 */
package app.lists

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.actions.OpenComparisonChart
import app.billing.MainViewModel
import app.journal.ExpenseChartContent
import app.prefs.UserOptions
import app.profile.EmptyStateMessage
import app.profile.EmptyStateType
import app.profile.LoadingIndicator
import app.ui.colors.mainNavHost
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.util.dnt.Response

object ListUtilsHolder {
    /**
     * The Statistics tab's start screen (StatisticsScreen1, RouteComposableLambda variant 1): the
     * time-period chips on top (mainNavHost) and, below, the statistics of the signed-in user's
     * expenses in the chosen period (combinedFlow): total, average per day, line chart and the
     * categories with their share; a button opens the comparison chart.
     */
    @Composable
    fun Screen(navController: NavHostController, userOptions: UserOptions, mainViewModel: MainViewModel) {
        // Each new Response from combinedFlow recomposes the screen and becomes AnimatedContent's
        // target; a value that differs by equality starts a transition, such as Loading to
        // Success.
        val response = mainViewModel.combinedFlow.collectAsState()
        // Created outside AnimatedContent, so the scroll position survives when the response
        // changes between loading and success.
        val scrollState = rememberScrollState()
        // Rebuilt only when scrollState or userOptions changes. The category sort order is read
        // from userOptions at that time, so it follows the settings.
        val chartContent = remember(scrollState, userOptions) {
            ExpenseChartContent(scrollState, userOptions, userOptions.sortOrderPrefs.category, 1)
        }
        Scaffold(
            topBar = { mainNavHost(navController, userOptions, mainViewModel) },
            // The comparison chart (StatisticsScreen2; DispatchAction kind 0)
            floatingActionButton = {
                val onClick = remember(mainViewModel, navController) { OpenComparisonChart(mainViewModel, navController) }
                SmallFloatingActionButton(onClick = { onClick() }) { Icon(Icons.Outlined.BarChart, "Comparison chart") }
            },
            containerColor = MaterialTheme.colorScheme.surface
        ) { padding ->
            AnimatedContent(
                targetState = response.value,
                modifier = Modifier.fillMaxSize().padding(padding),
                label = "animated_content"
            ) { state ->
                when (state) {
                    is Response.Loading -> LoadingIndicator()
                    is Response.Error -> EmptyStateMessage(EmptyStateType.EMPTY_LIST, state.exception.localizedMessage, userOptions)
                    is Response.Success<*> -> {
                        // The cast is unchecked, so the elements are not checked at runtime. this
                        // is the AnimatedContent scope, passed so the chart is drawn inside the
                        // transition.
                        @Suppress("UNCHECKED_CAST")
                        chartContent(this, state.data as List<Expense>)
                    }
                }
            }
        }
    }
}
