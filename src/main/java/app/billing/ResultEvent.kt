/*
 * A view event that carries a result message.
 */
package app.billing

data class ResultEvent(val message: String) : ViewEvent {
    override fun toString(): String = "Result(msg=$message)"
}
