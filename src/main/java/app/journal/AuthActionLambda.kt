package app.journal

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import app.auth.SignInMode
import auth.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A sign-in button's action, by kind; kind 2 ("Sign in with Google", the only one its callers use)
 * starts Google sign-in through AuthViewModel in the DEFAULT mode (sign in; no guest account is
 * linked).
 */
class AuthActionLambda(
    private val viewModel: AuthViewModel,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel._launchWithSnackbar(navController, scope, snackbarHostState, SignInMode.DEFAULT, context)
    }
}
