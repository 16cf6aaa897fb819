package app.billing

/**
 * Unlike ErrorEvent and ResultEvent, this does not implement ViewEvent.
 */
data class ShowSnackbarEvent(val message: String) {
    override fun toString(): String = "ShowSnackbar(message=$message)"
}
