package app.account.signin

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import credentials.ClearCredentialsRequest
import credentials.CredentialClient
import app.navigation.args.NavActionLambda
import session.BundleMissingKey
import ui.ListTakeSelector

/**
 * Signs out, cancels pending refresh work, navigates, then clears credentials.
 */
class SignOutHelper {
    suspend fun signOut(
        repository: CredentialClient,
        onSignedOut: NavActionLambda,
        context: Context,
        auth: FirebaseAuth,
    ) {
        auth.h()
        val refresh = auth.r
        // auth.r may be null; there is then nothing to cancel.
        if (refresh != null) {
            // drop the callback still queued on the refresher's handler
            val refresher = refresh.refresher
            refresher.handler.removeCallbacks(refresher.runnable)
        }
        // Navigation and the toast come before credential clearing, so a failure there never
        // blocks them.
        onSignedOut.invoke()
        ListTakeSelector.showToast(
            context,
            "Signed out successfully. See you again on Ledgerly!",
            0
        )
        try {
            val request = ClearCredentialsRequest()
            repository.clearCredentials(request)
            // Runs only when clearCredentials returns normally. Errors are printed and swallowed.
            BundleMissingKey.reset(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
