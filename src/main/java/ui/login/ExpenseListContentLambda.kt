/*
 * Draws the expense list content for a given padding. On each composition the constructor's
 * untyped values are cast to the settings, the expense view state, a title string, a grid state, a
 * navigation controller and a mutable Int state. These are passed to LoadResponse with the current
 * view state; its content lambda builds ExpenseScreenLambda from them and calls it with its own
 * receiver and argument.
 */
package ui.login

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.expense.ui.ExpenseScreenLambda
import app.ui.state.ExpenseUiState as ExpenseViewState
import app.profile.LoadResponse
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import app.prefs.UserOptions

// SignInContentLambda's other kind (any kind but 0), moved here unchanged: the expense list content.
class ExpenseListContentLambda(
		private val viewModel: Any?,
		private val navController: Any?,
		private val scope: Any?,
		private val context: Any?,
		private val clickGuard: Any?,
		private val snackbarHostState: Any?,
			) {

	 @Composable
	 operator fun invoke(contentPadding: PaddingValues) {
		when {
		else -> {
        // The constructor's names do not match what each value is read as; for example, viewModel
        // holds the settings. A value of another type makes the cast throw ClassCastException
        // during composition.
        val                     prefs:          UserOptions =     viewModel as UserOptions

        @Suppress("UNCHECKED_CAST")
        val                     viewState:      State<ExpenseViewState> = this.navController as State<ExpenseViewState>

        val                     title:          Any? = this.scope

        val                     gridState:      Any? = this.context

        val                     navHost:        Any? = this.clickGuard

        val                     daySize:        Any? = this.snackbarHostState

        // The title, grid state, navigation controller and Int state are cast only inside the
        // content lambda. A wrong type there surfaces only when LoadResponse runs that content.
        LoadResponse(prefs, contentPadding, viewState.value, content = {
            ExpenseScreenLambda(title as String, prefs, gridState as LazyGridState, navHost as NavHostController, daySize as MutableIntState)(this, it)
        })
		}
		}
	}
}
