// Stand-in for Cloud Firestore (Kotlin helpers): the store is in the memory of this process, on
// this machine only.
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit): FirebaseFirestoreSettings =
    FirebaseFirestoreSettings.Builder().apply(init).build()

fun persistentCacheSettings(init: PersistentCacheSettings.Builder.() -> Unit): PersistentCacheSettings =
    PersistentCacheSettings.newBuilder().apply(init).build()
