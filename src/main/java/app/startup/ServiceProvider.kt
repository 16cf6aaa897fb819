/*
 * Maps a numeric kind to one dependency of the activity. 0 gives FirebaseAuth, 1 AppUpdateManager,
 * 2 the main view model, 3 the billing view model, and any other value the currency view model.
 */
package app.startup

import app.billing.BillingViewModel
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.auth.FirebaseAuth
import com.solbebex.expensetracker.MainActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Supplies the injected dependencies and view models of [MainActivity] from Koin;
 * [kind] selects which one is returned.
 */
class ServiceProvider(
    private val kind: Int,
    private val activity: MainActivity,
) : () -> Any {
    /**
     * Each call looks the value up again. getViewModel returns the view model scoped to the
     * activity, so repeated calls give the same instance while the activity lives.
     */
    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                activity.get<FirebaseAuth>()
            }
            1 -> {
                activity.get<AppUpdateManager>()
            }
            2 -> {
                activity.getViewModel<MainViewModel>()
            }
            3 -> {
                activity.getViewModel<BillingViewModel>()
            }
            else -> {
                // Out-of-range kinds, negatives included, fall through to the currency view model
                // instead of failing.
                activity.getViewModel<CurrencyViewModel>()
            }
        }
    }
}
