/*
 * Signs the user out of Firebase, runs onSignedOut and shows a toast. After that it clears
 * Credential Manager state and resets BundleMissingKey, and it prints any error from that step
 * instead of rethrowing it.
 */
package app.account.signin

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import app.navigation.args.NavActionLambda
import session.BundleMissingKey
import app.util.AndroidUtils

class SignOutHelper {
    suspend fun signOut(
        repository: CredentialManager,
        onSignedOut: NavActionLambda,
        context: Context,
        auth: FirebaseAuth,
    ) {
        // Firebase sign-out, navigation and the toast happen first, and they stay done even if
        // clearing credentials later fails.
        auth.signOut()
        onSignedOut.invoke()
        AndroidUtils.showToast(
            context,
            "Signed out successfully. See you again on Ledgerly!",
            0
        )
        try {
            val request = ClearCredentialStateRequest()
            repository.clearCredentialState(request)
            // Runs only when clearCredentialState returns normally. Errors are printed and swallowed.
            BundleMissingKey.reset(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
