/*
 * Bundles many callback interfaces into one class, with the integer chosen at construction
 * deciding what apply and create do. apply turns a value into UTF-8 encoded session-event bytes, a
 * list of transport contexts read from SQLite, or a subscriber wrapped around session data. create
 * builds a component from a dependency container. The remaining interface methods return fixed
 * results or do nothing, so they behave the same for every variant.
 */
package app.sessions.dispatch

import activityresult.ActivityResultData
import activityresult.ActivityResultHandler
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import callbacks.Callback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.DependencyContainer
import contexts.BackendContext
import encoding.SessionEncoder
import events.SessionEvent
import handlers.ExceptionHandler
import handlers.SuccessHandler
import listeners.FailureListener
import listeners.ResultListener
import observers.Listener
import outcomes.TaskResult
import priority.PriorityMapper
import providers.InstanceSource
import registry.ComponentRegistry
import registry.DependencyFactory
import results.SessionResult
import app.flow.switching.SessionContext
import app.flow.switching.SessionEventEncoder
import app.flow.switching.SessionStartEvent
import subscribers.DataSessionSubscriber
import subscribers.DefaultSessionSubscriber
import subscriptions.SessionData
import tasks.TaskHandler
import java.nio.charset.Charset

/**
 * Multi-purpose callback; [variant] selects which behaviour the shared
 * methods ([apply], [create]) provide.
 */
class SessionTaskHandler(@JvmField val variant: Int) : DependencyFactory,
    SuccessContinuation<SessionResult, Void?>, ResultListener, Callback, FailureListener, Listener,
    SuccessHandler, Continuation<TaskResult, Task<Any?>>, ExceptionHandler, TaskHandler,
    InstanceSource, ActivityResultHandler {

    /**
     * Ignores the context and fixes the variant at 9, which selects the session-start encoding
     * branch of apply.
     */
    constructor(context: SessionContext) : this(9)

    /**
     * Converts a finished task into an already-completed task. Success carries the result's value,
     * and failure carries the original exception.
     */
    override fun then(task: Task<TaskResult>): Task<Any?> {
        if (task.isSuccessful) {
            return Tasks.forResult<Any?>(task.result!!.value)
        }
        return Tasks.forException<Any?>(task.exception!!)
    }

    /**
     * Ignores the result and returns a completed task holding null, which only signals completion.
     */
    override fun then(result: SessionResult?): Task<Void?> {
        return Tasks.forResult(null)
    }

    override fun onValue(value: Any?) {
    }

    override fun apply(value: Any?): Any? {
        // The type expected for value depends on the variant, and a value of the wrong type fails
        // its cast with ClassCastException.
        return when (variant) {
            8 -> {
                val event = value as SessionEvent
                SessionEncoder.DEFAULT.encode(event).toByteArray(Charset.forName("UTF-8"))
            }
            9 -> {
                val event = value as SessionStartEvent
                // Encodes the event first and then logs the fixed SESSION_START tag before
                // returning the bytes.
                val encoded = SessionEventEncoder.DEFAULT.encode(event)
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                encoded.toByteArray(Charsets.UTF_8)
            }
            22 -> {
                // The join returns only contexts that at least one event references. DISTINCT
                // collapses duplicates, so a context with five events appears once.
                val cursor = (value as SQLiteDatabase)
                    .rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                try {
                    val list = ArrayList<Any?>()
                    while (cursor.moveToNext()) {
                        val builder = BackendContext.builder()
                        // Column indices follow the SELECT order, and column 0 (_id) is read by
                        // the query but never used.
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityMapper.fromValue(cursor.getInt(2))
                        val extras = cursor.getString(3)
                        // Extras are stored as Base64 text and decoded with default flags. A null
                        // column stays null rather than becoming an empty array.
                        builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                        list.add(builder.build())
                    }
                    // When no rows match, the result is an empty list, not null.
                    list
                } finally {
                    // The finally block closes the cursor even when decoding or building a context
                    // throws.
                    cursor.close()
                }
            }
            else -> {
                val data = value as SessionData
                // Data counts as carrying a payload if either the payload is non-null or the flag
                // is set.
                if (data.payload != null || data.hasPayload) DataSessionSubscriber(data) else DefaultSessionSubscriber(data)
            }
        }
    }

    override fun onFailure(exception: Exception) {
    }

    override fun create(container: DependencyContainer): Any? {
        return when (variant) {
            0 -> {
                // Gathers every VersionEntry registered in the container into the set handed to
                // the publisher.
                val set = container.allOf(ComponentRegistry.keyOf(VersionEntry::class.java))
                // Lazily created shared registry (double-checked locking)
                var registry = VersionRegistry.instance
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        // Checking again inside the lock means concurrent first callers create
                        // only one registry, so every publisher shares it.
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                VersionPublisher(set, registry)
            }
            10 -> FirebaseSessionsRegistrar.b(container)
            11 -> FirebaseSessionsRegistrar.a(container)
            14 -> TransportRegistrar.c(container)
            15 -> TransportRegistrar.b(container)
            16 -> TransportRegistrar.a(container)
            else -> FirestoreRegistrar.a(container)
        }
    }

    override fun isEnabled(): Boolean {
        // Always reports disabled, regardless of the variant.
        return false
    }

    override fun get(): Any? {
        // Always throws, so this source never yields an instance.
        throw IllegalStateException()
    }

    override fun onActivityResult(result: ActivityResultData) {
    }
}
