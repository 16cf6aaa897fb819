package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.actions.ConfirmCalculator
import app.billing.CalculatorViewModel
import app.expense.ui3.ExpenseUiLambda
import app.ui.sheet.BundleWriter

/**
 * StatsComposeLambda branch 7, moved out: the calculator sheet's content (ModalBottomSheet's
 * ColumnScope content). first is the sheet's close action, second the CalculatorViewModel.
 */
class CalculatorSheetContent(val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                val onDismiss = first as () -> Unit
                val viewModel = second as CalculatorViewModel
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // The confirm handler depends on both onDismiss and viewModel. The dismiss
                    // handler below depends only on onDismiss. Each takes its own slot, in this
                    // order.
                    val argsChanged = composerImpl.changed(onDismiss) or composerImpl.changedInstance(viewModel)
                    var confirmAction = composerImpl.rememberedValue()
                    if (argsChanged || confirmAction === Composer.Empty) {
                        confirmAction = ConfirmCalculator(onDismiss, viewModel)
                        composerImpl.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as () -> Unit
                    val dismissChanged = composerImpl.changed(onDismiss)
                    var dismissAction = composerImpl.rememberedValue()
                    if (dismissChanged || dismissAction === Composer.Empty) {
                        dismissAction = ExpenseUiLambda(onDismiss, 6)
                        composerImpl.updateRememberedValue(dismissAction)
                    }
                    BundleWriter.Content(onConfirm, dismissAction as () -> Unit, null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
        return Unit
    }
}

/**
 * Composer.shouldExecute(parametersChanged, flags) of later Compose runtimes (1.7.6 lacks it), in
 * the order this body calls it: the body runs when its parameters changed or the composer is not
 * skipping.
 */
private fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping
