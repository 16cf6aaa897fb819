package app.images

import androidx.navigation.NavHostController
import androidx.compose.material3.SnackbarHostState
import app.auth.SignInMode
import auth.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Named lambda; the constructor's argument order selects the action:
 *   (viewModel, navController, snackbarHostState, snackbarScope) ->
 *     { viewModel._launchScreen(navController, snackbarHostState, snackbarScope) }
 *   (viewModel, navController, snackbarScope, snackbarHostState) ->
 *     { viewModel._launchWithSnackbar(navController, snackbarScope, snackbarHostState, ...) }
 * (kind 1 has no caller; it runs the default sign-in with the view model's context)
 */
class ShowSnackbarNavigateAction private constructor(
    val kind: Int,
    val viewModel: AuthViewModel,
    val navController: NavHostController,
    val snackbarScope: CoroutineScope,
    val snackbarHostState: SnackbarHostState
) : () -> Unit {
    /**
     * Scope before host state sets kind 1, which calls _launchWithSnackbar.
     */
    constructor(
        viewModel: AuthViewModel,
        navController: NavHostController,
        snackbarScope: CoroutineScope,
        snackbarHostState: SnackbarHostState
    ) : this(
        kind = 1,
        viewModel = viewModel,
        navController = navController,
        snackbarScope = snackbarScope,
        snackbarHostState = snackbarHostState
    )

    /**
     * Host state before scope sets kind 0, which calls _launchScreen, so swapping two arguments
     * switches the action with no compile error.
     */
    constructor(
        viewModel: AuthViewModel,
        navController: NavHostController,
        snackbarHostState: SnackbarHostState,
        snackbarScope: CoroutineScope
    ) : this(
        kind = 0,
        viewModel = viewModel,
        navController = navController,
        snackbarScope = snackbarScope,
        snackbarHostState = snackbarHostState
    )

    /**
     * Only the two public constructors create instances, so kind is 0 or 1 and anything but 0
     * means _launchWithSnackbar.
     */
    override fun invoke() {
        if (kind == 0) viewModel._launchScreen(
            navController,
            snackbarHostState,
            snackbarScope
        )
        else viewModel._launchWithSnackbar(
            navController,
            snackbarScope,
            snackbarHostState,
            SignInMode.DEFAULT,
            viewModel.context
        )
    }
}
