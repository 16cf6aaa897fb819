/*
 * Carries a snackbar message, which is exposed to Java as a plain field.
 */
package app.billing

data class ShowSnackbarEvent(@JvmField val message: String) {
    override fun toString(): String = "ShowSnackbar(message=$message)"
}
