// Stand-in for Firebase Auth credentials: checked against the local accounts of this process, on
// this machine only (a Google ID token is read, never verified).
package com.google.firebase.auth

class AuthCredential internal constructor(
    internal val email: String?,
    internal val password: String?,
    internal val googleIdToken: String?
)

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential(email, password, null)
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(null, null, idToken)
}
