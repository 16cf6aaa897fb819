/*
 * Draws the form for editing an existing expense from a loaded pair: the expense and its category
 * items. It also owns the date picker dialog for that form. On first display, a once-only effect
 * built from the view model, the loaded expense and the amount state is launched. After that, the
 * fields read the view model's currentExpense rather than the loaded copy. The picker starts at
 * the loaded expense's date, and its confirm handler receives the picker's current selection.
 */
package app.expense.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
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
import app.expense.ui3.ExpenseDatePicker
import app.expense.ui3.ExpenseHeader
import app.expense.ui3.NoteField
import app.expense.ui3.formatDate
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ExpenseSummaryContent(
    private val viewModel: ExpenseViewModel,
    private val amountState: MutableState<String>,
    private val scrollState: ScrollState,
    private val inputModeState: MutableState<InputMode>,
    private val colors: UserOptions,
    private val amountFocusRequester: FocusRequester,
    private val onAmountChanged: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val noteFocusRequester: FocusRequester,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke(data: Pair<Expense, List<*>>) {
        val (loadedExpense, items) = data
        val loadExpense = remember(viewModel, loadedExpense, amountState) {
            LoadExpenseEffect(viewModel, loadedExpense, amountState)
        }
        // Keyed only on Unit, the effect launches once per entry into composition. A different
        // loadedExpense rebuilds the remembered object but does not relaunch the effect.
        LaunchedEffect(Unit, loadExpense)
        // Read again on every recomposition, so the date text, amount flag, note and category all
        // follow the view model instead of loadedExpense.
        val expense = viewModel.currentExpense()
        // rememberDatePickerState uses the initial millis only when the state is first created.
        // The SelectableDates object decides which days the picker accepts.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = loadedExpense.toMillisUTC(),
            selectableDates = ExpenseSelectableDates(1)
        )
        // When selectedDateMillis is null, this falls back to the loaded expense's date. The
        // confirm handler below is rebuilt each time this value changes.
        val selectedMillis = datePickerState.selectedDateMillis ?: loadedExpense.toMillisUTC()
        ExpenseDatePicker(
            inputModeState.value == InputMode.DatePicker,
            remember(viewModel, selectedMillis) { DateConfirmHandler(viewModel, selectedMillis, inputModeState, 1) },
            datePickerState
        )
        val spacing = 8.dp
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = spacing).verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ExpenseHeader(null)
            DateField(
                remember { StateUpdateAction(inputModeState, 15) },
                formatDate(expense.toLocalDate()),
                Modifier.padding(bottom = spacing),
                false,
                colors
            )
            // The last flag is true when the wallet amount is above zero, so an amount of 0 gives
            // false. ExpenseDetailContent tests the amount text instead.
            AmountField(
                Modifier,
                amountFocusRequester,
                amountState.value,
                onAmountChanged,
                keyboardController,
                remember(amountState, viewModel) { AmountDoneHandler(viewModel, amountFocusRequester, amountState, 1) },
                colors,
                expense.wallet.amount > 0
            )
            Spacer(Modifier.height(6.dp))
            // Both the note text and its non-blank flag come from the view model's current
            // expense, not from a constructor parameter.
            NoteField(
                Modifier,
                expense.wallet.note,
                remember(viewModel) { NoteChangeHandler(viewModel, 1) },
                keyboardController,
                remember(viewModel) { NoteDoneHandler(viewModel, noteFocusRequester, 1) },
                expense.wallet.note.isNotBlank(),
                noteFocusRequester
            )
            // The category list is shown even when items is empty, and the selected category comes
            // from the current expense's wallet.
            CategoryList(
                expense,
                viewModel,
                keyboardController,
                scrollState,
                coroutineScope,
                expense.wallet.category,
                items
            )
        }
    }
}
