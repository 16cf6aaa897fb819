package actions

import androidx.compose.material3.SnackbarHostState
import app.billing.CurrencyViewModel
import app.billing.setAppLocked
import kotlinx.coroutines.CoroutineScope

/**
 * A switch's change handler; kind 3: App Lock, stores the new value (scope and snackbarHostState
 * are the Settings screen's).
 */
class ToggleAction(
    private val viewModel: CurrencyViewModel,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.dispatch { viewModel.setAppLocked(value) }
    }
}
