package app.auth.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.auth.ui.AuthMode
import auth.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The e-mail screen's primary button ("Sign In & Continue", or "Continue" when linking): signs in
 * or, in LinkAccount mode, reauthenticates through the auth view model.
 */
internal class EmailSubmitAction private constructor(
    private val kind: Int,
    private val guardOrMode: Any,
    private val viewModel: ViewModel,
    private val expenseOrEmail: Any,
    private val optionsOrPassword: Any,
    private val keyboardController: SoftwareKeyboardController?,
    private val navController: NavController,
    private val snackbarScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : Function0<Unit> {

    /**
     * ExpenseActionHandler's auth constructor (kind 2, its else branch), moved here with its body.
     */
    constructor(
        mode: AuthMode,
        viewModel: AuthViewModel,
        email: String,
        password: String,
        keyboardController: SoftwareKeyboardController?,
        navController: NavController,
        snackbarScope: CoroutineScope,
        snackbarHostState: SnackbarHostState
    ) : this(2, mode, viewModel, email, password, keyboardController, navController, snackbarScope, snackbarHostState)

    override fun invoke() {
                val mode = guardOrMode as AuthMode
                val authViewModel = viewModel as AuthViewModel
                val email = expenseOrEmail as String
                val password = optionsOrPassword as String
                // Dispatch depends on AuthMode declaration order: ordinal 0 signs in and 1 signs
                // up. Reordering the enum swaps them. signIn and signUp also take their arguments
                // in different orders.
                when (mode.ordinal) {
                    0 -> authViewModel.signIn(
                        email,
                        password,
                        navController,
                        snackbarScope,
                        snackbarHostState,
                        keyboardController
                    )

                    1 -> authViewModel.signUp(
                        snackbarScope,
                        snackbarHostState,
                        navController,
                        email,
                        password,
                        keyboardController
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
    }
}
