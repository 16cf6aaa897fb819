package app.purchase.sync

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.billing.BillingViewModel
import app.billing.emitPurchaseError
import app.billing.emitSubscriptionStatus
import app.purchases.ErrorFormatter
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback
import kotlinx.coroutines.launch

/**
 * PurchaseSyncCallback's RevenueCat sync role (moved here; that file stays out for its other
 * roles): the answer to a purchases sync for the BillingViewModel in source. flag true emits the
 * status or the error on statusFlow.
 */
class PurchaseSyncHandler(
    @JvmField var source: Any?,
    @JvmField var flag: Boolean,
) : SyncPurchasesCallback {

    override fun onError(error: PurchasesError) {
        val viewModel = source as BillingViewModel

        // Flag controls only the UI emission. Account-conflict handling and logging run either
        // way.
        if (flag) {
            viewModel.viewModelScope.launch {
                emitPurchaseError(viewModel, error)
            }
        }

        if (error.code == PurchasesErrorCode.ReceiptAlreadyInUseError ||
            error.code == PurchasesErrorCode.InvalidAppUserIdError
        ) {
            viewModel.handleAccountConflict()
        }

        Log.e("RevenueCatLog", "Sync Purchases Error: ${ErrorFormatter.format(error)}")
    }

    override fun onSuccess(customerInfo: CustomerInfo) {
        val viewModel = source as BillingViewModel
        // Customer info is stored before the status is emitted.
        viewModel.updateCustomerInfo(customerInfo)

        if (flag) {
            viewModel.viewModelScope.launch {
                emitSubscriptionStatus(viewModel, customerInfo)
            }
        }

        Log.i("RevenueCatLog", "Sync Purchases Successful")
    }
}
