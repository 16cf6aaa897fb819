// Stand-in for RevenueCat's paywall UI (purchases-ui), which the registry does not serve: there is
// no store on this machine, so the paywall offers nothing to buy; it says so, with the dismiss
// button when the options ask for one. Nothing is ever bought from it.
package com.revenuecat.purchases.ui.revenuecatui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun PaywallDialog(paywallDialogOptions: PaywallDialogOptions) {
    AlertDialog(
        onDismissRequest = paywallDialogOptions.dismissRequest,
        confirmButton = {
            if (paywallDialogOptions.shouldDisplayDismissButton) {
                TextButton(onClick = paywallDialogOptions.dismissRequest) { Text("Close") }
            }
        },
        title = { Text("Paywall") },
        text = { Text("No subscription offers are available on this machine.") },
    )
}
