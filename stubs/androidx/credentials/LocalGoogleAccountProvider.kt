// Stand-in for the Google account provider behind Credential Manager, on this machine only: there is
// no Google account or Play services here, so every Google ID request is answered at once with an
// ID token for one local account (unsigned; the Firebase Auth stand-in reads its claims and never
// verifies it). Other requests find no credential; clearing the credential state succeeds.
package androidx.credentials

import android.app.PendingIntent
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.concurrent.Executor

class LocalGoogleAccountProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialManager {

    override fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        if (request.credentialOptions.none { it is GetGoogleIdOption }) {
            executor.execute { callback.onError(NoCredentialException("No Google ID option in the request")) }
            return
        }
        val credential = GoogleIdTokenCredential.Builder()
            .setId(EMAIL).setIdToken(idToken()).setDisplayName(NAME).build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun getCredentialAsync(
        context: Context,
        pendingGetCredentialHandle: PrepareGetCredentialResponse.PendingGetCredentialHandle,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(NoCredentialException()) }

    /**
     * Always fails with NoCredentialException, whereas the library prepares a pending request for
     * a later get.
     */
    override fun prepareGetCredentialAsync(
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<PrepareGetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(NoCredentialException()) }

    override fun createCredentialAsync(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialNoCreateOptionException()) }

    override fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    /**
     * Throws, whereas the library returns an intent that opens the provider settings.
     */
    override fun createSettingsPendingIntent(): PendingIntent =
        throw UnsupportedOperationException("No credential provider settings on this machine")

    companion object {
        /** The local Google account every Google ID request gets. */
        const val EMAIL = "google.user@localhost"
        const val NAME = "Local Google User"
        private const val SUBJECT = "local-google-account"

        private fun part(json: JSONObject) =
            Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        // Unlike a Google-issued ID token, which is signed, this one has header alg none and an
        // empty third part. Its subject, e-mail and name are fixed, so every request yields the
        // same account.
        private fun idToken() = part(JSONObject().put("alg", "none")) + "." +
            part(JSONObject().put("sub", SUBJECT).put("email", EMAIL).put("name", NAME)) + "."
    }
}
