package app.billing

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.SubscribeGuardEffect
import app.common.runIfOnline
import app.prefs.PreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import app.purchase.sync.PurchaseSyncHandler
import app.purchases.ErrorFormatter
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import expensetracker.ui.util.Snackbars
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The subscription state. Nothing is bought on this build, so every flag stays false unless a
 * test's own customer info holds the "Premium" entitlement (given directly or by the RevenueCat
 * stand-in's sync): no load is running and the user has neither an intro discount nor a yearly plan.
 */
class BillingViewModel(
    val database: PreferencesRepository,
    val auth: FirebaseAuth,
    val context: Context
) : ViewModel() {
    /** While true, the root content stays hidden. */
    val isLoading = mutableStateOf(false)
    val isProcessing = mutableStateOf(false)

    /**
     * MainActivity loads and shows the app-open ad only while both are false. The customer info
     * names no product or intro price here, so isIntroDiscount stays false, and the one plan the
     * code sells, the "Premium" entitlement (the banner's "ad-free version"), counts as the yearly
     * plan: [updateCustomerInfo] sets it with [isSubscribed].
     */
    val isIntroDiscount = mutableStateOf(false)
    val isYearlySubscribed = mutableStateOf(false)

    /** The latest subscription status line (blank until a restore reports one). */
    val statusMessage = MutableStateFlow("")

    /**
     * The subscribe click: online only, then the subscribe guard (ScreenEffect kind 2, now
     * [SubscribeGuardEffect]): a guest (or no account) must link or sign in first, a subscriber is
     * told so; otherwise [onShowPaywall] opens the paywall.
     */
    fun openPaywall(context: Context, scope: CoroutineScope, snackbarHostState: SnackbarHostState, onShowPaywall: () -> Unit) {
        runIfOnline(context, true, scope, snackbarHostState, SubscribeGuardEffect(scope, snackbarHostState, this, onShowPaywall))
    }

    /**
     * Restore purchases: online only, and a guest (or no account) must link or sign in first.
     * Then RevenueCat syncs the purchases (PurchaseSyncHandler): the status or error it emits on
     * [statusFlow] becomes the status line and the snackbar.
     */
    fun restorePurchases(context: Context, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        runIfOnline(context, true, scope, snackbarHostState) {
            if (auth.currentUser?.isAnonymous != false) {
                Snackbars.showSnackbar(scope, snackbarHostState, "Link your guest account or sign in to continue", SnackbarDuration.Long)
            } else {
                // Listening before the sync starts, so its answer is not missed.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    statusMessage.value = when (val event = statusFlow.first()) {
                        is ErrorEvent -> ErrorFormatter.format(event.error)
                        else -> (event as ResultEvent).message
                    }
                    Snackbars.showSnackbar(scope, snackbarHostState, statusMessage.value, SnackbarDuration.Short)
                }
                Purchases.sharedInstance.syncPurchases(PurchaseSyncHandler(this, true))
            }
        }
    }

    /** Status texts ([ResultEvent]) and purchase errors ([ErrorEvent]) of the purchase calls. */
    val statusFlow = MutableSharedFlow<ViewEvent>()

    /** Read by the subscribe guard at each click: a signed-in account that is not a guest. */
    val isAccountLinked: State<Boolean> get() = mutableStateOf(auth.currentUser?.isAnonymous == false)

    /** Whether the "Premium" entitlement is active; only [updateCustomerInfo] sets it. */
    val isSubscribed = mutableStateOf(false)

    /**
     * New customer info (a purchase, a restore or a sync): the "Premium" entitlement's state is kept
     * here (an active one also stops the app-open ad) and stored in the settings with its expiry, which
     * the Settings card and banner read.
     */
    fun updateCustomerInfo(customerInfo: CustomerInfo) {
        val premium = customerInfo.entitlements["Premium"]
        isSubscribed.value = premium?.isActive == true
        isYearlySubscribed.value = isSubscribed.value
        viewModelScope.launch {
            SetFlagAction(this@BillingViewModel, isSubscribed.value)()
            premium?.expirationDate?.let { SetLongSettingAction(this@BillingViewModel, it.time)() }
        }
    }

    /** A purchase that belongs to another account (its receipt in use, an invalid app user id) leaves this one without the entitlement. */
    fun handleAccountConflict() = updateCustomerInfo(CustomerInfo(EntitlementInfos(emptyMap())))

    /** The "Premium" (plus) status as a flow (CollectJob): [isSubscribed]'s value, then each change of it. */
    val plusStatus: kotlinx.coroutines.flow.Flow<Boolean>
        get() = androidx.compose.runtime.snapshotFlow { isSubscribed.value }
}
