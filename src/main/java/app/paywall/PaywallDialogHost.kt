/*
 * Shows the RevenueCat paywall dialog only while visible is true. Its dismiss button and dismiss
 * request call onDismiss. Purchase and restore events go to a SubscriptionPaywallListener built
 * from the view model and the current Context.
 */
package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.billing.BillingViewModel
import com.revenuecat.purchases.ui.revenuecatui.PaywallDialog
import com.revenuecat.purchases.ui.revenuecatui.PaywallDialogOptions

@Composable
fun showPaywallDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    subscriptionViewModel: BillingViewModel,
) {
    // When visible turns false, nothing is composed, and that takes the dialog off screen.
    if (visible) {
        val context = LocalContext.current

        PaywallDialog(
            PaywallDialogOptions.Builder()
                .setShouldDisplayDismissButton(true)
                .setDismissRequest(onDismiss)
                .setListener(
                    SubscriptionPaywallListener(subscriptionViewModel, context)
                )
                .build()
        )
    }
}
