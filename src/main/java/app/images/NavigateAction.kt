package app.images

import androidx.navigation.NavHostController as D_2
import androidx.compose.material3.SnackbarHostState
import auth.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Named lambda equivalent to:
 *   { if (loggedIn) viewModel.launchScreen(navController, snackbarHostState, snackbarScope)
 *     else viewModel.initialize(navController) }
 */
class NavigateAction(
    val loggedIn: Boolean,
    val viewModel: AuthViewModel,
    val navController: D_2,
    val snackbarHostState: SnackbarHostState,
    val snackbarScope: CoroutineScope
) : () -> Unit {
    /**
     * loggedIn is fixed at construction, so a change in login state needs a new instance.
     */
    override fun invoke() {
        if (loggedIn) viewModel.launchScreen(navController, snackbarHostState, snackbarScope)
        else viewModel.initialize(navController)
    }
}
