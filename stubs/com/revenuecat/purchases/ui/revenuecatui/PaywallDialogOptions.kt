// Stand-in for RevenueCat's paywall UI (purchases-ui), which the registry does not serve: the
// paywall dialog's options (dismiss button, dismiss request, listener).
package com.revenuecat.purchases.ui.revenuecatui

class PaywallDialogOptions private constructor(
    val shouldDisplayDismissButton: Boolean,
    val dismissRequest: () -> Unit,
    val listener: PaywallListener?,
) {
    class Builder {
        private var shouldDisplayDismissButton = false
        private var dismissRequest: () -> Unit = {}
        private var listener: PaywallListener? = null

        fun setShouldDisplayDismissButton(shouldDisplayDismissButton: Boolean) = apply { this.shouldDisplayDismissButton = shouldDisplayDismissButton }
        fun setDismissRequest(dismissRequest: () -> Unit) = apply { this.dismissRequest = dismissRequest }
        fun setListener(listener: PaywallListener?) = apply { this.listener = listener }
        fun build() = PaywallDialogOptions(shouldDisplayDismissButton, dismissRequest, listener)
    }
}
