package app.billing

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.common.runIfOnline
import app.prefs.PreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import expensetracker.ui.util.Snackbars
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The subscription state. Nothing is bought on this build, so every flag stays false: no load is
 * running and the user has neither an intro discount nor a yearly plan.
 */
class BillingViewModel(
    val database: PreferencesRepository,
    val auth: FirebaseAuth,
    val context: Context
) : ViewModel() {
    /** While true, the root content stays hidden. */
    val isLoading = mutableStateOf(false)
    val isProcessing = mutableStateOf(false)

    val isIntroDiscount = mutableStateOf(false)
    val isYearlySubscribed = mutableStateOf(false)

    /** The latest subscription status line (blank until a restore reports one). */
    val statusMessage = MutableStateFlow("")

    /**
     * The subscribe click: online only, and a guest (or no account) must link or sign in first;
     * otherwise [onShowPaywall] opens the paywall. No one is ever subscribed here.
     */
    fun openPaywall(context: Context, scope: CoroutineScope, snackbarHostState: SnackbarHostState, onShowPaywall: () -> Unit) {
        runIfOnline(context, true, scope, snackbarHostState) {
            if (auth.currentUser?.isAnonymous != false) {
                Snackbars.showSnackbar(scope, snackbarHostState, "Link your guest account or sign in to continue", SnackbarDuration.Long)
            } else {
                onShowPaywall()
            }
        }
    }

    /**
     * Restore purchases: online only, and a guest (or no account) must link or sign in first.
     * There is no store here, so no purchase is found: the account has no "Premium" entitlement,
     * which the status line reports as UNAVAILABLE.
     */
    fun restorePurchases(context: Context, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        runIfOnline(context, true, scope, snackbarHostState) {
            if (auth.currentUser?.isAnonymous != false) {
                Snackbars.showSnackbar(scope, snackbarHostState, "Link your guest account or sign in to continue", SnackbarDuration.Long)
            } else {
                statusMessage.value = "Subscription Status: UNAVAILABLE"
                Snackbars.showSnackbar(scope, snackbarHostState, statusMessage.value, SnackbarDuration.Short)
            }
        }
    }
}
