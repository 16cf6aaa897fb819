// Stand-in for Firebase Auth (Kotlin helper): local accounts of this process, this machine only.
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
