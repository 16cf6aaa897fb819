package app.actions

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.billing.BillingViewModel
import expensetracker.ui.util.Snackbars
import kotlinx.coroutines.CoroutineScope

/**
 * The subscribe guard (ScreenEffect kind 2, moved here; the slots as ScreenEffect's
 * (scope, first, second, third) constructor fills them): a guest or signed-out user is asked to
 * link or sign in, a subscriber is told so, anyone else goes on to onSubscribe (the paywall).
 * The snackbars are short (the compiled duration 1).
 */
class SubscribeGuardEffect(
    val scope: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val snackbarScope = this.scope as CoroutineScope
        val snackbarHostState = this.first as SnackbarHostState
        val subscriptionViewModel = this.second as BillingViewModel
        val onSubscribe = this.third as Function0<*>
        val isLinked = subscriptionViewModel.isAccountLinked.value as Boolean
        val isSubscribed = subscriptionViewModel.isSubscribed.value as Boolean
        // Linking is checked first, so an unlinked account never reaches the subscribed
        // check.
        if (!isLinked) {
            Snackbars.showSnackbar(snackbarScope, snackbarHostState, "Link your guest account or sign in to continue", SnackbarDuration.Short)
        } else if (isSubscribed) {
            Snackbars.showSnackbar(snackbarScope, snackbarHostState, "You have already subscribed", SnackbarDuration.Short)
        } else {
            onSubscribe.invoke()
        }
        return Unit
    }
}
