package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import clicks.GuardedClick
import expensetracker.ui.util.ClickGuardState

/**
 * A click that needs a Context, run only while the guard lets clicks through (then closed for
 * 1000 ms, as GuardedClick does). Kind 6, the Settings top bar's third button, is the only kind
 * with a caller. The compiled code (DispatchAction kind 6) hands the context to a lambda that is
 * not resolved; opening this app's details page in the system settings stands in.
 */
class GuardedAction(val kind: Int, val guard: ClickGuardState, val context: Context) : () -> Unit {
    override fun invoke() {
        GuardedClick(guard, {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { data = Uri.fromParts("package", context.packageName, null) })
        }, 2).invoke()
    }
}
