package app.account.signin

import android.content.Context
import coroutines.CoroutineScope
import credentials.ClearCredentialsRequest
import credentials.CredentialClient
import session.BundleMissingKey

/**
 * Clears stored credentials and then resets session data.
 */
class AuthInitCoroutine(
    val repository: CredentialClient,
    val context: Context,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        try {
            val request = ClearCredentialsRequest()
            repository.clearCredentials(request)
            // Skipped if clearCredentials throws. Any exception is printed and not rethrown.
            BundleMissingKey.reset(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
