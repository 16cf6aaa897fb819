// Stand-in for Cloud Firestore documents: read and written in the memory of this process, on this
// machine only.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, internal val path: String) {
    val id: String
        get() = path.substringAfterLast('/')

    /** Replaces the document with the object's properties (nested objects become maps). */
    fun set(data: Any): Task<Void> {
        val fields = try {
            ObjectMapping.toFields(data)
        } catch (e: IllegalArgumentException) {
            return Tasks.forException(FirebaseFirestoreException(e.message ?: "Could not store the data"))
        }
        firestore.write(this, fields)
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        firestore.write(this, null)
        return Tasks.forResult(null)
    }

    /** The listener hears the document now and after every set or delete, on the main thread. */
    fun addSnapshotListener(
        options: SnapshotListenOptions,
        listener: EventListener<DocumentSnapshot>
    ): ListenerRegistration = firestore.listen(this, listener)
}
