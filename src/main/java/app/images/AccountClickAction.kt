package app.images

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.actions.StateAction
import app.common.runIfOnline
import expensetracker.ui.util.ClickGuardState
import kotlinx.coroutines.CoroutineScope

/**
 * The Sign Out (kind 0) and Delete Account & Data (kind 1) rows' click: through the click guard,
 * and online only, it opens the row's confirmation dialog (StateAction kind 24 SignOut, kind 20
 * DeleteAccountAndData).
 */
class AccountClickAction(
    val clickGuard: ClickGuardState,
    val context: Context,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val dialogState: MutableState<SettingsDialog?>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        clickGuard.run {
            runIfOnline(context, true, scope, snackbarHostState, StateAction(dialogState, if (kind == 0) 24 else 20))
        }
    }
}
