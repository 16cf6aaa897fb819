/*
 * Shows a snackbar for each ExpenseEvent.ShowSnackbar emitted by the view model.
 */
package app.expense.ui

import app.billing.ExpenseViewModel
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspends while eventFlow emits, and ignores every other event type.
 */
suspend fun WalletCollector(viewModel: ExpenseViewModel, drawerState: SnackbarHostState, pagerState: CoroutineScope) {
    viewModel.eventFlow.collect { event ->
        when (val e = event) {
            is ExpenseEvent.ShowSnackbar -> {
                // Launched in pagerState so that waiting on the snackbar does not block
                // collection.
                pagerState.launch { drawerState.showSnackbar(e.message) }
            }
            else -> Unit
        }
    }
}
