package auth.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.credentials.CredentialManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.signin.SignOutHelper
import expensetracker.ui.util.ClickGuardState
import app.auth.SignInMode
import androidx.navigation.NavController
import androidx.navigation.NavHostController as NavigationController
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ViewModel holding the authentication dependencies and launching
 * the account coroutines in its scope.
 */
class AuthViewModel(
   val auth: FirebaseAuth,
   val context: Context,
   val repository: SignOutHelper,
   val dataStore: CredentialManager
) : ViewModel() {
    /**
     * Shared loading state for disabling buttons or forms during async operations.
     */
    val loadingState: ClickGuardState = ClickGuardState()

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun _launchScreen(
        navController: NavigationController,
        snackbarHostState: SnackbarHostState,
        snackbarScope: CoroutineScope
    ) {
        viewModelScope.launch {
            // The receiver of signOutCoroutine is the launched coroutine's scope; snackbar work
            // uses snackbarScope.
            signOutCoroutine(this@AuthViewModel, snackbarScope, snackbarHostState, navController)
        }
    }

    /**
     * Runs Google sign-in in viewModelScope; launcher is the sign-in mode (sign in, or link the
     * guest account) and localContext is passed separately from the ViewModel's context.
     */
    fun _launchWithSnackbar(
        navController: NavigationController,
        snackbarScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        launcher: SignInMode,
        localContext: Context
    ) {
        viewModelScope.launch {
            snackbarSendCoroutine(this@AuthViewModel, snackbarScope, snackbarHostState, launcher, localContext, navController)
        }
    }

    /** The e-mail screen's "Sign In & Continue": passwordUpdateCoroutine (validate, then sign in). */
    fun signIn(email: String, password: String, navController: NavController, snackbarScope: CoroutineScope,
        snackbarHostState: SnackbarHostState, keyboardController: SoftwareKeyboardController?) {
        viewModelScope.launch {
            passwordUpdateCoroutine(this@AuthViewModel, email, password, keyboardController!!, snackbarScope, snackbarHostState, navController as NavigationController)
        }
    }

    /** "Continue" in LinkAccount mode: emailUpdateCoroutine (validate, then link the address to the guest). */
    fun signUp(snackbarScope: CoroutineScope, snackbarHostState: SnackbarHostState, navController: NavController,
        email: String, password: String, keyboardController: SoftwareKeyboardController?) {
        viewModelScope.launch {
            emailUpdateCoroutine(navController as NavigationController, snackbarScope, keyboardController!!, this@AuthViewModel, snackbarHostState, email, password)
        }
    }
}
