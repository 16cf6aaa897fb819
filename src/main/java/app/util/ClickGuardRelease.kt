package app.util

import android.os.Handler
import expensetracker.ui.util.ClickGuardState
import handlers.ClickGuardHelper

/** Lets clicks through the guard again delayMillis from now, on the handler's thread. */
fun ClickGuardState.releaseAfter(handler: Handler, delayMillis: Long) = ClickGuardHelper.resetAfterDelay(this, handler, delayMillis)
