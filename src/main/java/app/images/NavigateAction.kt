/*
 * Packages the sign-out navigation choice as a callable object so it can be stored with remember;
 * loggedIn is fixed when the object is built.
 */
package app.images

import androidx.navigation.NavHostController
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import auth.ui.AuthViewModel
import auth.ui.viewModelInitCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Named lambda equivalent to:
 *   { if (loggedIn) viewModel._launchScreen(navController, snackbarHostState, snackbarScope)
 *     else viewModelInitCoroutine(viewModel, navController) in the view model's scope }
 */
class NavigateAction(
    val loggedIn: Boolean,
    val viewModel: AuthViewModel,
    val navController: NavHostController,
    val snackbarHostState: SnackbarHostState,
    val snackbarScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // The other branch runs in viewModelScope, which ties that work to the view model's
        // lifetime rather than to snackbarScope.
        if (loggedIn) viewModel._launchScreen(navController, snackbarHostState, snackbarScope)
        else viewModel.viewModelScope.launch { viewModelInitCoroutine(viewModel, navController) }
    }
}
