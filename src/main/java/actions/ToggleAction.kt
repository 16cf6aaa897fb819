package actions

import android.os.Bundle
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import app.billing.setAppLocked
import app.billing.setReminderActive

/**
 * A switch's change handler. Kind 3: App Lock, stores the new value (the other two arguments are
 * the Settings screen's scope and snackbarHostState). Kind 4: Reminder (arguments: the context and
 * the main view model), stores whether the daily reminder is on and logs it; the start-up reminder
 * effect (MainScreenBlock) schedules or cancels the alarm when the stored flag changes.
 */
class ToggleAction(
    private val viewModel: CurrencyViewModel,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (kind) {
            4 -> {
                viewModel.dispatch { viewModel.setReminderActive(value) }
                (third as MainViewModel).firebaseAnalytics.logEvent("set_reminder", Bundle().apply {
                    putBoolean("reminder_status", value)
                })
            }
            else -> viewModel.dispatch { viewModel.setAppLocked(value) }
        }
    }
}
