/*
 * The expense to edit is found by combining two view-model flows: the stored expenses and the
 * categories. Their states are merged into one Response that holds the pair only once both have
 * loaded. LoadResponse draws the form from that pair. The top bar and the floating button share
 * one save lambda, and so one click guard. The calculator's sheet and its effect share
 * inputModeState and amountState with the form.
 */
package app.nav.graph

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.rememberModalBottomSheetState
import app.actions.StateUpdateAction
import app.billing.CalculatorViewModel
import app.calculator.CalculatorSheet
import app.expense.ui2.ExpenseCountSuspend
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.expense.ui2.AmountChangeHandler
import app.expense.ui2.ExpenseSummaryContent
import app.expense.ui2.InputMode
import app.expense.ui3.ScreenMode
import app.expense.ui3.animatedSaveButton
import app.expense.ui3.expenseTopBar
import app.prefs.UserOptions
import app.ui.LoadResponse
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.util.dnt.Response
import expensetracker.ui.util.ClickGuardState
import handlers.ClickGuardHelper

/**
 * The EditExpense route's body (RouteGraphLambda kind else): the "Edit Expense" top bar and save
 * button (ExpenseEditScreen's slots) over the form of ExpenseSummaryContent, for the stored expense
 * with the route's id and the user's categories. Save is ExpenseSaveAction's path: one tap per
 * second through the click guard, ExpenseViewModel.submitExpense, then back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun EditExpenseScreen(
    navController: NavController,
    navBackStackEntry: NavBackStackEntry,
    userOptions: UserOptions,
    expenseViewModel: ExpenseViewModel,
    mainViewModel: MainViewModel,
) {
    // An unchecked cast: it throws if the controller passed in is not a NavHostController.
    val nav = navController as NavHostController
    // toRoute decodes the entry's arguments into the route class. The id is then matched against
    // each stored expense's id.
    val id = navBackStackEntry.toRoute<HomeTabRoutes.EditExpense>().id
    // This scope belongs to the composition, so its work is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    val clickGuard = remember { ClickGuardState() }
    // Starts as null, meaning no input mode is open. The cast only changes the static type, so
    // reading value can still give null, and comparing it with Calculator then gives false.
    val inputModeState = remember { mutableStateOf<InputMode?>(null) } as MutableState<InputMode>
    // Starts empty. The same state is shared by the calculator effect and the form's amount
    // handler.
    val amountState = remember { mutableStateOf("") }
    val amountFocusRequester = remember { FocusRequester() }
    val noteFocusRequester = remember { FocusRequester() }
    // Resolved through Koin for the current ViewModelStoreOwner, so the calculator keeps its state
    // across recompositions of this screen.
    val calculatorViewModel: CalculatorViewModel = koinViewModel()
    val calculatorState = rememberModalBottomSheetState()
    // Both flows are read with .value during composition, so each emission recomposes the screen
    // and re-derives state.
    val expenses = mainViewModel._expensesState.collectAsState().value
    val categories = mainViewModel.categoriesFlow.collectAsState().value
    // The stored expense with the route's id, paired with the categories, once both have loaded.
    val state: Response<Pair<Expense, List<*>>> = when {
        // The order sets which error wins: if both flows fail, the expenses' error is shown.
        expenses is Response.Error -> expenses
        categories is Response.Error -> categories
        // If both have loaded but no expense has the route's id, firstOrNull gives null and the
        // screen stays at Loading. Categories reduce to their category values.
        expenses is Response.Success && categories is Response.Success ->
            expenses.data.firstOrNull { it.id == id }?.let { Response.Success(it to categories.data.map(Category::category)) } ?: Response.Loading
        else -> Response.Loading
    }
    // Not remembered, so it is rebuilt on each composition. The top bar and the floating button
    // get the same lambda, so one guard covers both.
    val onSave = {
        if (clickGuard.isAllowed()) {
            // Saves the view model's own expense rather than the one in state. The trailing lambda
            // pops back to the previous screen.
            expenseViewModel.submitExpense(expenseViewModel.expense, userOptions, scope, snackbarHostState, keyboardController) { nav.popBackStack() }
            // Disabled at once after the submit. A second tap 400 ms later fails isAllowed and
            // does nothing.
            clickGuard.enabled.value = false
            // The reset is posted to the main looper with a delay of 1000 ms.
            ClickGuardHelper.resetAfterDelay(clickGuard, Handler(Looper.getMainLooper()), 1000L)
        }
    }
    Scaffold(
        topBar = {
            expenseTopBar(
                navController = nav, title = "Edit Expense",
                onShowCalculatorClick = { inputModeState.value = InputMode.Calculator },
                onSave = onSave, flag = true, kind = ScreenMode.EDIT
            )
        },
        floatingActionButton = { animatedSaveButton(onSave, scrollState, true, ScreenMode.EDIT) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        // The calculator sheet, as on the Add Expense form; while it is open each change of its
        // input writes the result into the amount (ExpenseCountSuspend).
        CalculatorSheet(
            inputModeState.value == InputMode.Calculator, remember { StateUpdateAction(inputModeState, 12) },
            calculatorState, null
        )
        // The effect exists only in calculator mode. Leaving that mode removes it and cancels its
        // coroutine.
        if (inputModeState.value == InputMode.Calculator) {
            // Keyed on the expression, so the coroutine restarts on each change of the
            // calculator's input.
            LaunchedEffect(calculatorViewModel.expression,
                ExpenseCountSuspend(calculatorViewModel, expenseViewModel, amountState, null) as suspend CoroutineScope.() -> Unit)
        }
        // The content lambda receives the Pair from state's Success: the expense and the category
        // values.
        LoadResponse(userOptions, padding, state) { data ->
            ExpenseSummaryContent(
                expenseViewModel, amountState, scrollState, inputModeState, userOptions, amountFocusRequester,
                remember(expenseViewModel) { AmountChangeHandler(expenseViewModel, amountState, 1) },
                keyboardController, noteFocusRequester, scope
            )(data)
        }
    }
}
