/*
 * Wraps a suspending function so it can be stored and called later.
 */
package app.billing

class InvokeFunctionAction(private val function: suspend () -> Unit)  {
    suspend operator fun invoke() {
        function()
    }
}
