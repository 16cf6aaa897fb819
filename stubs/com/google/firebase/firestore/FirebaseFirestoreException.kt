// Stand-in for Cloud Firestore errors (in-memory store of this process, on this machine only).
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException(message: String) : FirebaseException(message)
