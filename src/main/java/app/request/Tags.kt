/*
 * Wraps a string-keyed map of tags; EMPTY holds none.
 */
package app.request

data class Tags(
    val tags: Map<String, Any?>
) {
    companion object {
        val EMPTY = Tags(emptyMap())
    }
}
