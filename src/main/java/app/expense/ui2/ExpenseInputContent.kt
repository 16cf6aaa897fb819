/*
 * Lays out the add-expense screen body. It holds a date picker dialog and a calculator sheet, each
 * shown according to inputModeState, and below them the form, drawn only when uiState holds loaded
 * data. invoke takes the scaffold's content padding and hands the rest of its constructor values
 * to ExpenseDetailContent. That class receives the same inputModeState, so changes made there
 * decide which overlay appears here.
 */
package app.expense.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.actions.StateUpdateAction
import app.billing.ExpenseViewModel
import app.calculator.CalculatorSheet
import app.data.Response
import app.expense.ui3.ExpenseDatePicker
import app.prefs.UserOptions
import app.ui.LoadResponse
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ExpenseInputContent(
    private val viewModel: ExpenseViewModel,
    private val dateMillis: Long,
    private val datePickerState: DatePickerState,
    private val calculatorState: SheetState,
    private val colors: UserOptions,
    private val inputModeState: MutableState<InputMode>,
    private val uiState: State<Response<List<*>>>,
    private val scrollState: ScrollState,
    private val amountFocusRequester: FocusRequester,
    private val expense: Expense,
    private val onAmountChanged: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val amountState: MutableState<String>,
    private val note: String,
    private val noteFocusRequester: FocusRequester,
    private val coroutineScope: CoroutineScope,
    private val categoryName: String
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The confirm handler is remembered against the dateMillis passed in, not the picker's
        // live selection. It is rebuilt only when viewModel or dateMillis changes.
        ExpenseDatePicker(
            inputModeState.value == InputMode.DatePicker,
            remember(viewModel, dateMillis) { DateConfirmHandler(viewModel, dateMillis, inputModeState, 0) },
            datePickerState
        )
        // The sheet is visible only while the mode is Calculator, and its action updates the same
        // mode state.
        CalculatorSheet(
            inputModeState.value == InputMode.Calculator,
            remember { StateUpdateAction(inputModeState, 12) },
            calculatorState,
            null
        )
        // LoadResponse chooses what to draw from the current Response value, and the lambda
        // receives the loaded list. The ExpenseDetailContent wrapper is rebuilt on each run of
        // this slot, but its state lives in the objects handed to it, so nothing is lost.
        LoadResponse(
            colors,
            contentPadding,
            uiState.value
        ) { data ->
            ExpenseDetailContent(
                scrollState,
                amountFocusRequester,
                expense,
                colors,
                onAmountChanged,
                keyboardController,
                amountState,
                viewModel,
                note,
                noteFocusRequester,
                coroutineScope,
                categoryName,
                inputModeState
            )(data)
        }
    }
}
