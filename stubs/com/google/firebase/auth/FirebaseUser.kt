// Stand-in for Firebase Auth users: accounts in the memory of this process, on this machine only.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(val uid: String, isAnonymous: Boolean) {
    var isAnonymous: Boolean = isAnonymous
        internal set
    var email: String? = null
        internal set
    var displayName: String? = null
        internal set
    var photoUrl: Uri? = null
        internal set
    var isEmailVerified: Boolean = false
        internal set
    internal var password: String? = null

    /** Adds an e-mail or Google sign-in to this (guest) account; it stops being anonymous. */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = FirebaseAuth.getInstance().link(this, credential)

    /** Removes the account; when it is the current user, that user is signed out. */
    fun delete(): Task<Void> = FirebaseAuth.getInstance().delete(this)

    /** Nothing is mailed from this machine; the address stays unverified. */
    fun sendEmailVerification(): Task<Void> = Tasks.forResult(null)
}
