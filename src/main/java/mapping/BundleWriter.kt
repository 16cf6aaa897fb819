package mapping

import androidx.credentials.Credential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider

object BundleWriter {
    /**
     * The Firebase credential for a Credential Manager credential, read as a Google ID token
     * credential (what the Google ID option of CredentialSignIn's request returns). Data that is
     * not one throws GoogleIdTokenParsingException.
     */
    fun toAuthCredential(credential: Credential): AuthCredential {
        val googleIdToken = GoogleIdTokenCredential.createFrom(credential.data)
        return GoogleAuthProvider.getCredential(googleIdToken.idToken, null)
    }
}
