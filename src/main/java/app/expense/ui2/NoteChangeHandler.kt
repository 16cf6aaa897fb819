/*
 * Forwards each edit of the note field, unfiltered, to the view model as the wallet note, for
 * either kind value.
 */
package app.expense.ui2

import app.billing.ExpenseViewModel

internal class NoteChangeHandler(
    private val viewModel: ExpenseViewModel,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        when (kind) {
            0 -> viewModel.setWalletNote(it)
            else -> viewModel.setWalletNote(it)
        }
    }
}
