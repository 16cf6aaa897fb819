package app.session

import app.util.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

/**
 * Pairs a Mutex with a subscriber that stays null until assigned.
 */
data class Dependency(
    val mutex: Mutex,
    var subscriber: SessionSubscriber? = null,
)
