// Stand-in for Cloud Firestore snapshots: documents of the in-memory store of this process, on this
// machine only.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    private val reference: DocumentReference,
    private val fields: Map<String, Any?>?
) {
    val id: String
        get() = reference.id

    fun exists(): Boolean = fields != null

    /** Null when the document does not exist. */
    open fun <T> toObject(valueType: Class<T>): T? = fields?.let { ObjectMapping.toObject(it, valueType) }
}

/** A document found by a query; it always exists. */
class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: Map<String, Any?>) :
    DocumentSnapshot(reference, fields) {
    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(private val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {
    override fun iterator(): Iterator<QueryDocumentSnapshot> = documents.iterator()
}
