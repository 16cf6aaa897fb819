package app.images

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.billing.BillingViewModel
import expensetracker.ui.util.ClickGuardState
import kotlinx.coroutines.CoroutineScope

/** The Restore Purchases row's click (kind 0, the only one): through the click guard, restore. */
class BillingClickAction(
    val clickGuard: ClickGuardState,
    val billingViewModel: BillingViewModel,
    val context: Context,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        clickGuard.run { billingViewModel.restorePurchases(context, scope, snackbarHostState) }
    }
}
