/*
 * Builds the create-account click action: the typed constructor stores the auth view model,
 * e-mail, password, nav controller and keyboard controller in untyped slots, and invoke casts them
 * back and launches credentialUpdateCoroutine. The coroutine scope and snackbar host state are
 * stored typed and passed to it unchanged.
 */
package app.auth.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import auth.ui.AuthViewModel
import auth.ui.credentialUpdateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Create an account & Continue": DeferredAuthAction's case 4 (moved here with its body), which
 * runs credentialUpdateCoroutine (validate, then create the account) in the auth view model's scope.
 */
class CreateAccountAction(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val callback: Any?
) : () -> Unit {
    /**
     * Each argument lands in the slot that invoke casts to that type, so reordering these
     * parameters makes the casts throw a ClassCastException at click time.
     */
    constructor(authViewModel: AuthViewModel, email: String, password: String, navController: NavController, scope: CoroutineScope,
        snackbarHostState: SnackbarHostState, keyboardController: SoftwareKeyboardController?
    ) : this(authViewModel as Any?, email, password, navController, scope, snackbarHostState, keyboardController)

    override fun invoke() {
            run {
                val authViewModel = primary as AuthViewModel
                val email = secondary as String
                val password = tertiary as String
                val navController = quaternary as NavController
                val uiController = callback as SoftwareKeyboardController
                // Launched in the auth view model's own scope rather than in scope, so the work is
                // cancelled when that view model is cleared, not when the caller's scope ends.
                authViewModel.viewModelScope.launch {
                    credentialUpdateCoroutine(
                        navController as NavHostController,
                        scope,
                        uiController,
                        authViewModel,
                        snackbarHostState,
                        email,
                        password
                    )
                }
            }
    }
}
