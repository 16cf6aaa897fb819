// Moved out of the AppUtils companion (the Journal tab's month screen, JournalScreen2), so it builds
// before the rest of that file.
package app.coroutines

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.NavHostController
import app.billing.MainViewModel
import app.prefs.UserOptions as UserSettings
import app.profile.ScrollToTopButton
import month.MonthContent
import month.MonthTopBar

/**
 * Composes the month screen as a Scaffold with MonthTopBar on top, a ScrollToTopButton as its
 * floating button and MonthContent below, all fed from mainViewModel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun MonthScreen(
  month: Int,
  year: Int,
  navController: NavHostController,
  settings: UserSettings,
  mainViewModel: MainViewModel
) {
  // Keyed on Unit, so the load runs once when this screen enters composition.
  LaunchedEffect(Unit) {
    // Only the month and year seen on first composition are loaded; since the key is Unit, later
    // changes to them do not rerun this load.
    mainViewModel.loadMonth(month, year)
  }
  // collectAsState turns the view model's flow into state, so MonthContent recomposes whenever
  // monthExpenses emits a new list.
  val monthExpenses = mainViewModel.monthExpenses.collectAsState()
  // The same showMenu and selectedTab objects go to both MonthTopBar and MonthContent, so a change
  // made by either one is seen by the other.
  val showMenu = remember { mutableStateOf(false) }
  val selectedTab = remember { mutableIntStateOf(0) }
  // gridState is shared by ScrollToTopButton and MonthContent, so the button scrolls the grid the
  // content shows.
  val gridState = rememberLazyGridState()
  // The Scaffold's nestedScroll modifier feeds content scroll events into this behaviour, which
  // MonthTopBar receives.
  val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
  Scaffold(
    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
    topBar = {
      MonthTopBar(mainViewModel, navController, month, year, scrollBehavior, showMenu, selectedTab)
    },
    floatingActionButton = {
      ScrollToTopButton(gridState)
    },
    containerColor = MaterialTheme.colorScheme.surface
  ) { padding ->
    MonthContent(padding, settings, showMenu, monthExpenses, year, month, gridState, navController, selectedTab)
  }
}
