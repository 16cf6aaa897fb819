/*
 * Wraps a password-reset request as an action that takes no arguments. The secondary constructor
 * stores the view model, the e-mail and the keyboard controller as untyped values, and invoke
 * casts them back before it launches providerLinkCoroutine in the view model's scope.
 */
package app.main.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import auth.ui.AuthViewModel
import auth.ui.providerLinkCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Send password reset email": ResetPasswordAction's kind 1 (moved here with its body), which runs
 * providerLinkCoroutine (check the e-mail, then send the reset e-mail) for userEmail.
 */
class SendPasswordResetAction(
    private val source: Any,
    private val email: Any,
    private val onClear: () -> Unit,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val result: Any?,
) : () -> Unit {
    /**
     * The casts in invoke expect exactly these parameter types; other types passed through the
     * primary constructor fail with ClassCastException when invoke runs.
     */
    constructor(viewModel: AuthViewModel, userEmail: String, onBack: () -> Unit, scope: CoroutineScope, snackbarHostState: SnackbarHostState, strings: SoftwareKeyboardController?) : this(viewModel as Any, userEmail, onBack, scope, snackbarHostState, strings as Any?)

    override fun invoke() {
        val vm = source as AuthViewModel
        val userEmail = email as String
        val strings = result as SoftwareKeyboardController?
        vm.viewModelScope.launch { providerLinkCoroutine(vm, userEmail, scope, snackbarHostState, onClear, strings) }
    }
}
