/*
 * Shows the expense grid screen with a close button that collapses the expanded grid, and passes
 * the UI state to LoadResponse, which renders the grid content.
 */
package app.expense.ui

import app.prefs.UserOptions
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.profile.ConditionalCloseButton
import app.profile.LoadResponse
import app.ui.state.ExpenseUiState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableIntState

@Composable
fun ExpenseScreenContent(
    options: UserOptions,
    isGridExpanded: MutableState<Boolean>,
    uiState: MutableState<ExpenseUiState>,
    title: String,
    gridState: LazyGridState,
    navController: NavHostController,
    daySize: MutableIntState,
    padding: PaddingValues
) {
    // Read once, so the close button and LoadResponse are drawn from the same snapshot of the
    // state.
    val state = uiState.value

    // The button is enabled only while the grid is expanded, and pressing it sets the flag to
    // false.
    ConditionalCloseButton(onClose = { isGridExpanded.value = false }, enabled = isGridExpanded.value)
    // ExpenseScreenLambda writes the grid's day count back into daySize.
    LoadResponse(options, padding, state, content = ExpenseScreenLambda(title, options, gridState, navController, daySize))
}
