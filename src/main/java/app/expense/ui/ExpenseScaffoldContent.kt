/*
 * Renders the expense list inside scaffold padding by handing the current UI state to
 * LoadResponse, with ExpenseLoadLambda as the content for the loaded result.
 */
package app.expense.ui

import app.billing.ExpenseViewModel
import app.prefs.UserOptions
import app.ui.components.LoadResponse
import app.ui.state.ExpenseUiState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * The sheetState string is what ExpenseLoadLambda receives as its title, and the journal options
 * are passed both to LoadResponse and to the list.
 */
@Composable
fun ExpenseScaffoldContent(
    paddingValues: PaddingValues,
    journal: UserOptions,
    uiState: MutableState<ExpenseUiState>,
    sheetState: String,
    selection: Int,
    page: Int,
    navController: NavHostController,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    database: ExpenseViewModel
) {
    // Reading uiState.value here means this composable recomposes whenever the state object is
    // replaced.
    LoadResponse(
        journal,
        paddingValues,
        uiState.value,
        0,
        content = ExpenseLoadLambda(sheetState, selection, page, journal, navController, scope, snackbarHostState, database)
    )
}
