// Stand-in for Cloud Firestore snapshot listening (in-memory store of this process, on this
// machine only).
package com.google.firebase.firestore

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

enum class MetadataChanges { EXCLUDE, INCLUDE }

enum class ListenSource { DEFAULT }

/** Kept as given: the in-memory store has no server, so metadata never changes on its own. */
class SnapshotListenOptions private constructor(
    private val metadataChanges: MetadataChanges,
    private val source: ListenSource
) {
    class Builder {
        private var metadataChanges = MetadataChanges.EXCLUDE
        private var source = ListenSource.DEFAULT

        fun setMetadataChanges(metadataChanges: MetadataChanges): Builder = apply { this.metadataChanges = metadataChanges }

        fun setSource(source: ListenSource): Builder = apply { this.source = source }

        fun build(): SnapshotListenOptions = SnapshotListenOptions(metadataChanges, source)
    }
}
