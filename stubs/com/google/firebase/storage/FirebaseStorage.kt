// Stand-in for Firebase Storage, on this machine only: it holds no files (nothing in the app's code
// uploads any), so every object is missing: downloadUrl and delete fail as for a missing object.
package com.google.firebase.storage

import com.google.firebase.FirebaseException

class FirebaseStorage private constructor() {
    val reference: StorageReference
        get() = StorageReference("")

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}

class StorageException(message: String) : FirebaseException(message)
