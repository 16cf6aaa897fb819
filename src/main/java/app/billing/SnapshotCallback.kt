package app.billing

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException

/**
 * The document listener MainViewModel.task registers: a failed event goes to onError, a snapshot
 * to onSnapshot, and then function hears every event as (snapshot, error).
 */
class SnapshotCallback(
    private val onError: (Any?) -> Unit,
    private val onSnapshot: (Any?) -> Unit,
    private val function: (Any?, Any?) -> Unit
) : EventListener<DocumentSnapshot> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            onError(error)
        } else {
            onSnapshot(value)
        }
        function(value, error)
    }
}
