// Stand-in for Firebase Auth: accounts live in the memory of this process, on this machine only.
// No server is asked and no e-mail is sent; anonymous, e-mail/password and Google credential
// sign-in, the current user, auth-state listeners and sign-out work against these local accounts.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.UUID

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    var currentUser: FirebaseUser? = null
        private set

    // accounts by lowercased e-mail, and Google accounts by their token's subject
    private val emailAccounts = HashMap<String, FirebaseUser>()
    private val googleAccounts = HashMap<String, FirebaseUser>()
    private val listeners = ArrayList<AuthStateListener>()
    private val mainThread = Handler(Looper.getMainLooper())

    /** A current anonymous user is kept; otherwise a new anonymous account signs in. */
    fun signInAnonymously(): Task<AuthResult> = synchronized(this) {
        val user = currentUser?.takeIf { it.isAnonymous } ?: FirebaseUser(newUid(), isAnonymous = true)
        signIn(user)
    }

    /**
     * Checks neither the address format nor the password length, unlike Firebase, which rejects
     * malformed addresses and passwords under six characters.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        if (emailAccounts.containsKey(email.lowercase())) {
            return fail("The email address is already in use by another account.")
        }
        val user = FirebaseUser(newUid(), isAnonymous = false)
        useEmail(user, email, password)
        signIn(user)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        val user = emailAccounts[email.lowercase()]
            ?: return fail("There is no user record corresponding to this identifier. The user may have been deleted.")
        if (user.password != password) {
            return fail("The password is invalid or the user does not have a password.")
        }
        signIn(user)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.googleIdToken ?: return signInWithEmailAndPassword(credential.email!!, credential.password!!)
        return synchronized(this) {
            val subject = GoogleToken(token).subject
            val user = googleAccounts[subject] ?: FirebaseUser(newUid(), isAnonymous = false).also { useGoogle(it, token) }
            signIn(user)
        }
    }

    /** Succeeds for an e-mail that has an account; no mail leaves this machine. */
    fun sendPasswordResetEmail(email: String): Task<Void> = synchronized(this) {
        if (emailAccounts.containsKey(email.lowercase())) Tasks.forResult(null)
        else fail("There is no user record corresponding to this identifier. The user may have been deleted.")
    }

    fun signOut() {
        synchronized(this) { currentUser = null }
        tellListeners()
    }

    /** The listener hears the state now and after every sign-in and sign-out, on the main thread. */
    fun addAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners.add(listener) }
        mainThread.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners.remove(listener) }
    }

    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> = synchronized(this) {
        val token = credential.googleIdToken
        if (token == null) {
            if (emailAccounts.containsKey(credential.email!!.lowercase())) {
                return fail("The email address is already in use by another account.")
            }
            useEmail(user, credential.email, credential.password!!)
        } else {
            if (googleAccounts.containsKey(GoogleToken(token).subject)) {
                return fail("This credential is already associated with a different user account.")
            }
            useGoogle(user, token)
        }
        user.isAnonymous = false
        Tasks.forResult(SignedIn(user))
    }

    internal fun delete(user: FirebaseUser): Task<Void> {
        val wasCurrent = synchronized(this) {
            emailAccounts.values.remove(user)
            googleAccounts.values.remove(user)
            (currentUser === user).also { if (it) currentUser = null }
        }
        if (wasCurrent) tellListeners()
        return Tasks.forResult(null)
    }

    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        val changed = currentUser !== user
        currentUser = user
        if (changed) tellListeners()
        return Tasks.forResult(SignedIn(user))
    }

    private fun useEmail(user: FirebaseUser, email: String, password: String) {
        user.email = email
        user.password = password
        emailAccounts[email.lowercase()] = user
    }

    private fun useGoogle(user: FirebaseUser, token: String) {
        val google = GoogleToken(token)
        user.email = user.email ?: google.email
        user.displayName = user.displayName ?: google.name
        user.photoUrl = user.photoUrl ?: google.picture?.let { android.net.Uri.parse(it) }
        user.isEmailVerified = user.isEmailVerified || google.email != null
        googleAccounts[google.subject] = user
    }

    private fun tellListeners() {
        val toTell = synchronized(this) { listeners.toList() }
        mainThread.post { toTell.forEach { it.onAuthStateChanged(this) } }
    }

    /**
     * Every failure is a plain FirebaseAuthException with a message, whereas Firebase raises
     * subclasses such as FirebaseAuthUserCollisionException or
     * FirebaseAuthInvalidCredentialsException that carry an error code.
     */
    private fun <T> fail(message: String): Task<T> = Tasks.forException(FirebaseAuthException(message))

    private fun newUid(): String = UUID.randomUUID().toString().replace("-", "").take(28)

    private class SignedIn(override val user: FirebaseUser) : AuthResult

    // The claims of a Google ID token (a JWT): its subject names the account. A token that cannot
    // be read stands for an account of its own.
    private class GoogleToken(token: String) {
        /**
         * Decodes the middle part without checking any signature, unlike Firebase, whose server
         * verifies the token first.
         */
        private val claims = try {
            JSONObject(String(Base64.decode(token.split('.')[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
        } catch (e: Exception) {
            JSONObject()
        }
        val subject: String = claims.optString("sub").ifEmpty { token }
        val email: String? = claims.optString("email").ifEmpty { null }
        val name: String? = claims.optString("name").ifEmpty { null }
        val picture: String? = claims.optString("picture").ifEmpty { null }
    }

    companion object {
        /**
         * One instance for the process that needs no FirebaseApp, unlike Firebase, whose
         * getInstance throws when the default app has not been initialized.
         */
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
