/*
 * Reacts to RevenueCat paywall events. A completed purchase stores the new CustomerInfo in the
 * BillingViewModel. Completed purchases and restores, and errors from either, each show a toast
 * and write a log under the RevenueCatLog tag. ErrorFormatter turns errors into text. Cancel and
 * start events only call the interface defaults.
 */
package app.paywall

import android.content.Context
import android.util.Log
import app.billing.BillingViewModel
import app.purchases.ErrorFormatter
import app.util.showToast
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener

class SubscriptionPaywallListener(
    private val viewModel: BillingViewModel,
    private val context: Context
) : PaywallListener {

    override fun onPurchaseCancelled() {
        super.onPurchaseCancelled()
    }
    
    override fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {
        // The view model gets the new CustomerInfo before the user sees the toast.
        viewModel.updateCustomerInfo(customerInfo)
        context.showToast("Purchase complete. Enjoy ad-free expense tracking!", 1)
        Log.i("RevenueCatLog", "Paywall: Purchase Completed")
    }
    
    override fun onPurchaseError(error: PurchasesError) {
        context.showToast(ErrorFormatter.format(error), 1)
        // ErrorFormatter.format runs a second time for the log line instead of reusing the toast
        // text.
        Log.e("RevenueCatLog", "Paywall: ${ErrorFormatter.format(error)}")
    }

    override fun onPurchaseStarted(pkg: Package) {
        super.onPurchaseStarted(pkg)
    }

    /**
     * A completed restore only shows a toast and logs. The restored CustomerInfo is not passed to
     * the view model.
     */
    override fun onRestoreCompleted(customerInfo: CustomerInfo) {

        context.showToast("Restore Completed", 1)
        Log.i("RevenueCatLog", "Paywall: Restore Completed")
    }

    override fun onRestoreError(error: PurchasesError) {
        context.showToast(ErrorFormatter.format(error), 1)
        Log.e("RevenueCatLog", "Paywall: ${ErrorFormatter.format(error)}")
    }

    override fun onRestoreStarted() {
        super.onRestoreStarted()
    }
}
