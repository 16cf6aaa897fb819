package guest

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import auth.ui.AuthViewModel
import auth.ui.authStateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Continue as Guest": runs the guest sign-in (authStateCoroutine) in the view model's scope, like
 * AuthViewModel's other account actions; its snackbars use [scope] and [snackbarHostState].
 */
class GuestSignInAction(
    private val viewModel: AuthViewModel,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            authStateCoroutine(viewModel, scope, snackbarHostState, navController)
        }
    }
}
