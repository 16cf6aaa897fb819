// Stand-in for Firebase Storage, on this machine only: each object is a file under the app's
// files directory (firebase-storage/<path>); its download URL is that file's file: URL.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import java.io.File

class FirebaseStorage private constructor() {
    val reference: StorageReference
        get() = StorageReference("")

    /** Where the objects are kept. */
    internal val root: File
        get() = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-storage")

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}

class StorageException(message: String) : FirebaseException(message)
