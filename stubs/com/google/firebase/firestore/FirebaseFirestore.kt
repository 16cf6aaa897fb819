// Stand-in for Cloud Firestore: a small document store in the memory of this process, on this
// machine only (no server, nothing kept after the process ends). Only what the app calls.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper

class FirebaseFirestore private constructor() {

    /** Kept as given; the in-memory store has no cache to configure. */
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    val persistentCacheIndexManager: PersistentCacheIndexManager? = PersistentCacheIndexManager()

    // document path ("Data/abc") -> its fields
    private val documents = HashMap<String, Map<String, Any?>>()
    private val listeners = ArrayList<Listening>()
    private val collectionListeners = ArrayList<CollectionListening>()
    private val mainThread = Handler(Looper.getMainLooper())

    private class Listening(val path: String, val listener: EventListener<DocumentSnapshot>)

    private class CollectionListening(val path: String, val listener: EventListener<QuerySnapshot>)

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    fun document(documentPath: String): DocumentReference = DocumentReference(this, documentPath)

    /** Stores fields (or removes the document for null) and tells the document's and its collection's listeners. */
    internal fun write(document: DocumentReference, fields: Map<String, Any?>?) {
        val snapshot = DocumentSnapshot(document, fields)
        val collectionPath = document.path.substringBeforeLast('/', "")
        val (toTell, collectionsToTell) = synchronized(this) {
            if (fields == null) documents.remove(document.path) else documents[document.path] = fields
            listeners.filter { it.path == document.path } to collectionListeners.filter { it.path == collectionPath }
        }
        toTell.forEach { deliver(it, snapshot) }
        collectionsToTell.forEach { deliver(it) }
    }

    /** The documents directly inside a collection, ordered by id. */
    internal fun documentsIn(collection: CollectionReference): List<QueryDocumentSnapshot> = synchronized(this) {
        documents.entries
            .filter { it.key.substringBeforeLast('/', "") == collection.path }
            .sortedBy { it.key }
            .map { QueryDocumentSnapshot(DocumentReference(this, it.key), it.value) }
    }

    internal fun listen(document: DocumentReference, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val entry = Listening(document.path, listener)
        val current = synchronized(this) {
            listeners.add(entry)
            documents[document.path]
        }
        // The first event carries the document as it is now.
        deliver(entry, DocumentSnapshot(document, current))
        return ListenerRegistration { synchronized(this) { listeners.remove(entry) } }
    }

    internal fun listen(collection: CollectionReference, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val entry = CollectionListening(collection.path, listener)
        synchronized(this) { collectionListeners.add(entry) }
        // The first event carries the collection's documents as they are now.
        deliver(entry)
        return ListenerRegistration { synchronized(this) { collectionListeners.remove(entry) } }
    }

    // Events arrive on the main thread, and not after the listener was removed.
    private fun deliver(entry: Listening, snapshot: DocumentSnapshot) {
        mainThread.post {
            if (synchronized(this) { listeners.contains(entry) }) entry.listener.onEvent(snapshot, null)
        }
    }

    // A collection's event carries its documents as they are when the event is delivered.
    private fun deliver(entry: CollectionListening) {
        mainThread.post {
            if (synchronized(this) { collectionListeners.contains(entry) }) {
                entry.listener.onEvent(QuerySnapshot(documentsIn(CollectionReference(this, entry.path))), null)
            }
        }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}
