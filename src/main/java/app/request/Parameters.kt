/*
 * Wraps a string-keyed map so callers can iterate it as key/value pairs; EMPTY wraps an empty map.
 */
package app.request

data class Parameters(
    val entries: Map<String, Any?>
) : Iterable<Pair<String, Any?>> {

    override fun iterator(): Iterator<Pair<String, Any?>> {
        // Each call builds a fresh list of pairs, so iteration follows the map's own order.
        return entries.map { (key, value) ->
            Pair(key, value)
        }.iterator()
    }

    companion object {
        val EMPTY = Parameters(emptyMap())
    }
}
