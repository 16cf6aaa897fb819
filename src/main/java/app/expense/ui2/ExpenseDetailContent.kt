/*
 * Draws the scrollable form for editing an expense once its category data has loaded: a header,
 * the date, the amount, the note, and then either the category list or an empty-category view.
 * invoke receives the loaded list from ExpenseInputContent's LoadResponse slot. The constructor
 * carries the screen's shared state, focus requesters, scroll state and view model, so every
 * field's callbacks act on the same objects the parent owns.
 */
package app.expense.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.actions.StateUpdateAction
import app.billing.ExpenseViewModel
import app.expense.ui3.AmountField
import app.expense.ui3.CategoryList
import app.expense.ui3.DateField
import app.expense.ui3.EmptyCategories
import app.expense.ui3.ExpenseHeader
import app.expense.ui3.NoteField
import app.expense.ui3.formatDate
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope

internal class ExpenseDetailContent(
    private val scrollState: ScrollState,
    private val amountFocusRequester: FocusRequester,
    private val expense: Expense,
    private val colors: UserOptions,
    private val onAmountChanged: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val amountState: MutableState<String>,
    private val viewModel: ExpenseViewModel,
    private val note: String,
    private val noteFocusRequester: FocusRequester,
    private val coroutineScope: CoroutineScope,
    private val categoryName: String,
    private val inputModeState: MutableState<InputMode>
) {
    @Composable
    operator fun invoke(data: List<*>) {
        val requestFocus = remember { RequestFocusEffect(amountFocusRequester) }
        // remember keeps a single RequestFocusEffect instance. Because the only key is Unit, the
        // effect launches once when this content enters composition and is not relaunched on
        // recomposition.
        LaunchedEffect(Unit, requestFocus)
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp).verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ExpenseHeader(null)
            val spacing = 4.dp
            // The date shown comes from the expense passed to the constructor, not from the view
            // model. The click action wraps inputModeState, which ExpenseInputContent reads to
            // decide whether its date picker is visible.
            DateField(
                remember { StateUpdateAction(inputModeState, 11) },
                formatDate(expense.toLocalDate()),
                Modifier.padding(bottom = spacing),
                false,
                colors
            )
            // The field shows amountState and reports edits through onAmountChanged. The last
            // argument is true once the amount text is non-blank. The done handler is rebuilt only
            // when amountState or viewModel changes.
            AmountField(
                Modifier,
                amountFocusRequester,
                amountState.value,
                onAmountChanged,
                keyboardController,
                remember(amountState, viewModel) { AmountDoneHandler(viewModel, amountFocusRequester, amountState, 0) },
                colors,
                amountState.value.isNotBlank()
            )
            Spacer(Modifier.height(spacing))
            // The shown note is the constructor's note string, while edits go to the view model
            // through NoteChangeHandler. The displayed text therefore changes only when the caller
            // passes in a new note.
            NoteField(
                Modifier,
                note,
                remember(viewModel) { NoteChangeHandler(viewModel, 0) },
                keyboardController,
                remember(viewModel) { NoteDoneHandler(viewModel, noteFocusRequester, 0) },
                note.isNotBlank(),
                noteFocusRequester
            )
            // data is an untyped List<*> and is passed on to CategoryList without any element
            // check; only an empty list switches to EmptyCategories.
            if (data.isEmpty()) {
                EmptyCategories()
            } else {
                CategoryList(
                    expense,
                    viewModel,
                    keyboardController,
                    scrollState,
                    coroutineScope,
                    categoryName,
                    data
                )
            }
        }
    }
}
