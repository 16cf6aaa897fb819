/*
 * Handles a click by starting a subscribe flow only when the click guard is ready, then closing
 * the guard for one second. The shown constructor fixes kind to 0 and stores the guard, context
 * and billing model in the generic source, email and result slots, which invoke casts back.
 * startAction receives the context, scope and snackbar host, and runs a SubscribeGuardEffect.
 */
package app.main.compose

import app.actions.SubscribeGuardEffect
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import auth.ui.AuthViewModel
import app.billing.BillingViewModel
import expensetracker.ui.util.ClickGuardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.common.runIfOnline as startAction
import handlers.ClickGuardHelper

/**
 * kind picks the branch, and source, email and result are cast to match it, so build this only
 * through the two secondary constructors. Kind 1 (the password-reset e-mail) is now
 * SendPasswordResetAction.
 */
private class ResetPasswordAction(
    val kind: Int,
    private val source: Any,
    private val email: Any,
    private val onClear: () -> Unit,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val result: Any,
) : () -> Unit {
    /**
     * state goes to source, ctx to email and billing to result, which are the slots kind 0 casts
     * back; onComplete becomes onClear for the effect.
     */
    constructor(state: ClickGuardState, ctx: Context, scope: CoroutineScope, snackbarHostState: SnackbarHostState, billing: BillingViewModel, onComplete: () -> Unit) : this(0, state, ctx, onComplete, scope, snackbarHostState, billing)
    override fun invoke() {
        // Any kind other than 0 matches no branch and does nothing.
        when (kind) {
            0 -> {
                val guard = source as ClickGuardState
                val ctx = email as Context
                val billing = result as BillingViewModel
                if (guard.isReady()) {
                    startAction(ctx, true, scope, snackbarHostState, SubscribeGuardEffect(scope, snackbarHostState, billing, onClear))
                    // Closing the guard right after launching makes taps before the scheduled
                    // reset do nothing.
                    guard.ready.value = false
                    val h = Handler(Looper.getMainLooper())
                    // The guard, a main-looper Handler and a 1000 ms delay go to
                    // ClickGuardHelper.schedule; nothing in this class sets ready back to true.
                    ClickGuardHelper.schedule(guard, h, 1000L)
                }
            }
        }
    }
}
