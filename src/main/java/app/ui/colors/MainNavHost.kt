/*
 * Builds the main screen's top app bar and keeps the view model told of the selected time period.
 * The title slot shows a chip row over timePeriodState. An effect keyed on that state's value
 * passes each new value to onTimePeriodChanged.
 */
package app.ui.colors

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController as NavigationController
import app.actions.ContentLambda2
import app.billing.MainViewModel
import app.expense.summary.ChipRowContent
import app.journal.ComposeSlotLambda
import app.prefs.UserOptions

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun mainNavHost(
    navController: NavigationController,
    currency: UserOptions,
    mainViewModel: MainViewModel
) {

    val filterSheetRequest = mainViewModel.timePeriodState

    // The effect runs on first composition and again each time the value changes. Setting the same
    // value again does not restart it.
    LaunchedEffect(filterSheetRequest.value) {
        mainViewModel.onTimePeriodChanged(filterSheetRequest.value)
    }
    // The container and scrolled colours are both surface, so the bar keeps its colour when
    // content scrolls under it.
    val colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            scrolledContainerColor = MaterialTheme.colorScheme.surface,
        )

    TopAppBar(
        title = {
            ChipRowContent(
                filterSheetRequest,
                mainViewModel,
            )
        },
        navigationIcon = {
            ContentLambda2(
                navController, 0
            ).invoke(currentComposer, 0)
        },
        actions = {
            ComposeSlotLambda(
                currency, 4
            ).invoke(null, currentComposer, 0)
        },
        colors = colors
    )

}
