package app.billing

import Nc.CoroutineScope
import Y.SnackbarHostState
import app.compose.RouteLambda

/**
 * Executes the provided query string using the current category context.
 *
 * @param query Query string to execute.
 * @param onSuccess First callback passed to the execution.
 * @param onCancellation Second callback passed to the execution.
 * @param scope Coroutine scope handed to the result handler.
 * @param snackbarHostState Snackbar host handed to the result handler.
 */
suspend fun CategoryViewModel.ExecuteQueryCoroutine(query: String, onSuccess: () -> Unit, onCancellation: () -> Unit, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {

    // Within with, expenseScope and context resolve against repository before the view model.
    with(repository) {
        // The same query goes to execute and to RouteLambda, alongside scope and snackbar.
        expenseScope.execute(query,onSuccess,onCancellation,context, RouteLambda(query, scope, snackbarHostState))
    }
}
