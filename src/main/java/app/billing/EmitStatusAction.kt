/*
 * Wraps the message in a ShowSnackbarEvent and emits it on the view model's statusMessages.
 */
package app.billing

class EmitStatusAction(
    private val repository: ExpenseViewModel,
    private val message: String
) {
    suspend operator fun invoke() {
        repository.statusMessages.emit(
            ShowSnackbarEvent(message)
        )
    }
}
