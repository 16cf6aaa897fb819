package app.nav.graph

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.billing.CalculatorViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.expense.ui2.AmountChangeHandler
import app.expense.ui2.ExpenseAmountSuspend
import app.expense.ui2.ExpenseSubmitCoroutine
import app.expense.ui2.DateRangeValidator
import app.expense.ui2.ExpenseActionHandler
import app.expense.ui2.ExpenseInputContent
import app.expense.ui2.InputMode
import app.expense.ui3.ScreenMode
import app.expense.ui3.animatedSaveButton
import app.expense.ui3.expenseTopBar
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import com.solbebex.expensetracker.shared.util.dnt.Response
import expensetracker.ui.util.ClickGuardState
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * The AddExpense route's body (RouteGraphLambda kind else; kind 2 names it AddExpenseScreenCallToAdd):
 * the "Add Expense" top bar (calculator and Save), the save button, and the form of
 * ExpenseInputContent over the user's categories. A category in the route is chosen up front (
 * ExpenseSubmitCoroutine). Save is ExpenseActionHandler (kinds 0 and 1): one tap per second
 * through the click guard, ExpenseViewModel.saveExpense, then back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun AddExpenseScreen(
    navController: NavController,
    userOptions: UserOptions,
    expenseViewModel: ExpenseViewModel,
    mainViewModel: MainViewModel,
    navBackStackEntry: NavBackStackEntry,
) {
    val nav = navController as NavHostController
    val category = navBackStackEntry.toRoute<CategoryTabRoutes.AddExpense>().category
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    val clickGuard = remember { ClickGuardState() }
    val calculatorViewModel: CalculatorViewModel = koinViewModel()
    val expense = expenseViewModel.currentExpense()
    val datePickerState = rememberDatePickerState(expense.toMillisUTC(), selectableDates = DateRangeValidator(0))
    val calculatorState = rememberModalBottomSheetState()
    val inputModeState = remember { mutableStateOf<InputMode?>(null) } as MutableState<InputMode>
    val amountState = remember { mutableStateOf(if (expense.wallet.amount > 0) expense.wallet.amount.toString() else "") }
    val categories = mainViewModel.categoriesFlow.collectAsState()
    val uiState = remember { derivedStateOf { categories.value as Response<List<*>> } }
    val amountFocusRequester = remember { FocusRequester() }
    val noteFocusRequester = remember { FocusRequester() }
    LaunchedEffect(category, ExpenseSubmitCoroutine(category != null, expenseViewModel, category, null) as suspend CoroutineScope.() -> Unit)
    // While the calculator sheet is open, each change of its input writes the result into the
    // amount (ExpenseAmountSuspend: a positive result as text, otherwise ""). Okay closes the sheet
    // before it clears the input, so the amount keeps the last result.
    if (inputModeState.value == InputMode.Calculator) {
        LaunchedEffect(calculatorViewModel.expression,
            ExpenseAmountSuspend(calculatorViewModel, expenseViewModel, amountState, null) as suspend CoroutineScope.() -> Unit)
    }
    // The bars' save actions (ExpenseFormContent: the bottom bar's kind 0, the top bar's kind 1).
    val onSave = remember(expenseViewModel, expense, userOptions, scope) {
        ExpenseActionHandler(clickGuard, expenseViewModel, expense, userOptions, scope, snackbarHostState, keyboardController, nav, 0)
    }
    val onTopBarSave = remember(expenseViewModel, expense, userOptions, scope) {
        ExpenseActionHandler(clickGuard, expenseViewModel, expense, userOptions, scope, snackbarHostState, keyboardController, nav, 1)
    }
    Scaffold(
        topBar = {
            expenseTopBar(
                navController = nav, title = "Add Expense",
                onShowCalculatorClick = { inputModeState.value = InputMode.Calculator },
                onSave = onTopBarSave, flag = true, kind = ScreenMode.ADD
            )
        },
        floatingActionButton = { animatedSaveButton(onSave, scrollState, true, ScreenMode.ADD) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        ExpenseInputContent(
            expenseViewModel, datePickerState.selectedDateMillis ?: expense.toMillisUTC(), datePickerState,
            calculatorState, userOptions, inputModeState, uiState, scrollState, amountFocusRequester, expense,
            remember(expenseViewModel) { AmountChangeHandler(expenseViewModel, amountState, 0) },
            keyboardController, amountState, expense.wallet.note, noteFocusRequester, scope, expense.wallet.category
        )(padding)
    }
}

/** The Category tab's AddExpense body (RouteGraphLambda kind 2): the same screen. */
@Composable
fun AddExpenseScreenCallToAdd(
    navController: NavController,
    userOptions: UserOptions,
    expenseViewModel: ExpenseViewModel,
    mainViewModel: MainViewModel,
    navBackStackEntry: NavBackStackEntry,
) = AddExpenseScreen(navController, userOptions, expenseViewModel, mainViewModel, navBackStackEntry)
