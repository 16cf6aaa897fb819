/*
 * Signs out through the view model's SignOutHelper, passing the credential manager, a navigation
 * lambda, the context and FirebaseAuth.
 */
package auth.ui

import androidx.lifecycle.viewModelScope
import app.navigation.args.NavActionLambda
import androidx.navigation.NavHostController as NavigationController

suspend fun viewModelInitCoroutine(viewModel: AuthViewModel, navController: NavigationController) {
    val repository = viewModel.repository
    val dataStore = viewModel.dataStore
    val coroutineScope = viewModel.viewModelScope

    val navigationController = NavActionLambda(navController, 14)

    val context = viewModel.context
    val auth = viewModel.auth
    // Nothing follows this call, so any handling of the result belongs to signOut.
    repository.signOut(dataStore, navigationController, context, auth)
}
