// Stand-in for Cloud Firestore collections: read from the memory of this process, on this machine
// only.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, internal val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")

    /** All documents of the collection, ordered by id. */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(firestore.documentsIn(this)))

    /** The listener hears the collection's documents now and after every change to one of them, on the main thread. */
    fun addSnapshotListener(
        options: SnapshotListenOptions,
        listener: EventListener<QuerySnapshot>
    ): ListenerRegistration = firestore.listen(this, listener)
}
