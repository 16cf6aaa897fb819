/*
 * Turns snackbar events from the expense view model into snackbars shown on the given host.
 */
package app.expense.ui

import app.billing.ExpenseViewModel
import app.billing.ShowSnackbarEvent
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspends for as long as eventFlow keeps emitting, so the caller must run it in its own
 * coroutine.
 */
suspend fun ExpenseCollector(viewModel: ExpenseViewModel, snackbarHostState: SnackbarHostState, scope: CoroutineScope) {
    viewModel.eventFlow.collect { event ->
        when (val e = event) {
            is ShowSnackbarEvent -> {
                // Launched separately because showSnackbar suspends until the snackbar is
                // dismissed, and awaiting it here would stall event collection.
                scope.launch { snackbarHostState.showSnackbar(e.message) }
            }
            else -> Unit
        }
    }
}
