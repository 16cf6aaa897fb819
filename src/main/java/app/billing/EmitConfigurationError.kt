/*
 * Emits a fixed "restart the app" message as a ResultEvent on the billing status flow.
 */
package app.billing

suspend fun emitConfigurationError(viewModel: BillingViewModel) {
    viewModel.statusFlow.emit(
        ResultEvent("There was an error with the purchase configuration. Please restart the app.")
    )
}
