/*
 * Deletes the currently signed-in Firebase user and leaves the outcome to a DeleteAccountListener,
 * which gets the navigation lambda, context, both coroutine scopes, the snackbar host and the
 * credential manager.
 */
package auth.ui

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import app.account.signin.DeleteAccountListener
import app.navigation.args.NavActionLambda
import androidx.navigation.NavHostController as NavigationController
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.signOutCoroutine(viewModel: AuthViewModel, scope: CoroutineScope, snackbarHost: SnackbarHostState, navController: NavigationController) {
    val context = viewModel.context
    val auth = viewModel.auth
    val navigationController = NavActionLambda(navController, 11)

    val coroutineScope = viewModel.viewModelScope
    val dataStore = viewModel.dataStore

    // Delete the signed-in user; the listener handles the result
    val user = auth.currentUser!!
    user.delete().addOnCompleteListener(
        DeleteAccountListener(navigationController, context, coroutineScope, scope, snackbarHost, dataStore)
    )
}
