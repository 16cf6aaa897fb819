/*
 * Clears the Credential Manager's saved credential state and then resets BundleMissingKey for the
 * given context. It is written as a suspend block that CoroutineScope.launch can take directly.
 */
package app.account.signin

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import session.BundleMissingKey

class AuthInitCoroutine(
    val repository: CredentialManager,
    val context: Context,
): suspend (CoroutineScope) -> Unit {
    /**
     * launchScope is the scope running this block and is not used inside it.
     */
    override suspend fun invoke(launchScope: CoroutineScope) {
        try {
            val request = ClearCredentialStateRequest()
            repository.clearCredentialState(request)
            // Skipped if clearCredentialState throws. Any exception is printed and not rethrown.
            BundleMissingKey.reset(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
