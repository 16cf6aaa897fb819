/*
 * Immutable value holding one session's identifier, compared by sessionId through data-class
 * equality.
 */
package app.session

data class SessionDetails(
    val sessionId: String,
)
