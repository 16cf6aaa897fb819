/*
 * Pairs a coroutine Mutex with an optional, replaceable Firebase session subscriber.
 */
package app.session

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

data class Dependency(
    val mutex: Mutex,
    var subscriber: SessionSubscriber? = null,
)
