package app.click

/** The expense form's save guard is the app's one-click-at-a-time guard. */
typealias ClickGuard = expensetracker.ui.util.ClickGuardState
