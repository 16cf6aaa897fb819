// Stand-in for Firebase Auth errors (local accounts of this process, this machine only).
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthException(message: String) : FirebaseException(message)
