// Stand-in for Firebase Auth sign-in results (local accounts of this process, this machine only).
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
