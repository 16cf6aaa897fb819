/*
 * The selected period is a state object on MainViewModel that is read here. An effect keyed on its
 * value hands each new value to the view model. combinedFlow is then collected back into a
 * Response that picks what the body draws. A Success shows the chart over its expense list,
 * Loading shows a spinner, and any other state leaves the body empty. The chip row, the chart
 * content and the effect all work from that same period state.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.billing.BillingViewModel
import app.billing.MainViewModel
import app.expense.summary.ChipRowContent
import app.expense.ui.CategoryChartContent
import app.prefs.UserOptions
import app.ui.colors.ColorPalette
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.util.dnt.Response
import org.koin.androidx.compose.koinViewModel

/**
 * The donut chart (HomeTabRoutes.DonutChart, opened from the Home summary card): the time-period
 * chips of DonutTimePeriod in the top bar (MainViewModel.periodStart, published with
 * onTimePeriodChanged so combinedFlow holds that period's expenses of known categories), and
 * CategoryChartContent over those expenses: the ring with "Total", one row per category with its
 * amount and share, or the empty state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DonutChartScreen(
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry,
    userOptions: UserOptions,
    mainViewModel: MainViewModel,
    billingViewModel: BillingViewModel = koinViewModel(),
) {
    // The state object itself, not a copy of its value, goes to ChipRowContent, so the chips and
    // this screen read the same value.
    val period = mainViewModel.timePeriodState
    // Keyed on the value, so the call runs once on first composition and again each time the
    // period changes.
    LaunchedEffect(period.value) { mainViewModel.onTimePeriodChanged(period.value) }
    // Collection pauses while the screen's lifecycle is below STARTED and resumes when it is back.
    val response by mainViewModel.combinedFlow.collectAsStateWithLifecycle()
    // Remembered at this level, so the chart's scroll position survives the AnimatedContent change
    // when the expense list is replaced.
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ChipRowContent(period, mainViewModel) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // Back pops a single entry off the navigation stack.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            when (val state = response) {
                is Response.Success<*> -> {
                    // Each new list from a Success animates the old chart content out and the new
                    // one in. The cast does not check the list's element type.
                    @Suppress("UNCHECKED_CAST")
                    AnimatedContent(
                        targetState = state.data as List<Expense>,
                        label = "",
                        content = CategoryChartContent(scrollState, userOptions.sortOrderPrefs.category, ColorPalette.colors, billingViewModel, userOptions),
                    )
                }
                is Response.Loading -> CircularProgressIndicator()
                else -> {}
            }
        }
    }
}
