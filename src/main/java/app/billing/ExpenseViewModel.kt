package app.billing

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import app.helpers.isValidExpense
import app.helpers.showExpenseValidationError
import app.prefs.UserOptions
import app.sync.AddExpenseAction
import app.sync.ExpenseUseCases
import app.sync.UpdateExpenseAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.expense.DateAdded
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import java.time.Instant
import java.time.ZoneOffset
import java.util.UUID

/**
 * The add and edit expense screens' view model, over the expense use cases.
 */
class ExpenseViewModel(val repository: ExpenseUseCases) : ViewModel() {

    /** Whether an expense is being saved; an expense card with no note also sets it while timestamps are off. */
    val isSaving = mutableStateOf(false)

    private val _eventFlow = MutableSharedFlow<ShowSnackbarEvent>()

    /** Messages for the screen's snackbar (collected by ExpenseCollector). */
    val eventFlow: SharedFlow<ShowSnackbarEvent> = _eventFlow.asSharedFlow()

    /** The expense card's edit chip: opens the expense in the edit screen. */
    fun editExpense(navController: NavHostController, expense: Expense) {
        navController.navigate(HomeTabRoutes.EditExpense(expense.id))
    }

    /** The add and edit forms' expense (setExpense from Java; the delete-with-undo action also parks the deleted one here). */
    var expense: Expense? by mutableStateOf(Expense())

    fun currentExpense(): Expense = expense ?: Expense()

    /** The home add button starts a new, empty expense. */
    fun resetForm() {
        expense = Expense()
    }

    /** The amount field's text (empty or AmountValidator-valid); empty gives 0. */
    fun setAmount(amount: String) {
        val current = currentExpense()
        expense = current.copy(wallet = current.wallet.copy(amount = amount.toIntOrNull() ?: 0))
    }

    fun setWalletNote(note: String) {
        val current = currentExpense()
        expense = current.copy(wallet = current.wallet.copy(note = note))
    }

    /** The chosen category chip. */
    fun setWalletName(category: String) {
        val current = currentExpense()
        expense = current.copy(wallet = current.wallet.copy(category = category))
    }

    /** The date picker's choice, as UTC midnight millis (the picker's and Expense.toMillisUTC's form). */
    fun setDate(utcMillis: Long) {
        val date = Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).toLocalDate()
        expense = currentExpense().copy(dateAdded = DateAdded(date.year, date.monthValue, date.dayOfMonth, date.dayOfYear))
    }

    /**
     * The save button: an expense that fails the checks gets the check's message; a valid one is
     * written under a new id for the signed-in user (AddExpenseAction), then onDone leaves the form.
     */
    fun saveExpense(
        expense: Expense,
        options: UserOptions,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        keyboardController: SoftwareKeyboardController?,
        onDone: () -> Unit
    ) {
        if (!isValidExpense(expense)) {
            showExpenseValidationError(expense, scope, snackbarHostState, keyboardController)
            return
        }
        keyboardController?.hide()
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        AddExpenseAction(UUID.randomUUID().toString(), expense, userId) {}()
        onDone()
    }

    /** The delete snackbar's UNDO: the same expense (id and all) goes back into "Data". */
    fun undoDeleteExpense(expense: Expense, options: UserOptions, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        FirebaseFirestore.getInstance().collection("Data").document(expense.id).set(expense)
    }

    /** The edit screen's save: the same checks as saveExpense, then UpdateExpenseAction keeps the expense's id. */
    fun submitExpense(
        expense: Expense?,
        options: UserOptions,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        keyboardController: SoftwareKeyboardController?,
        onDone: () -> Unit
    ) {
        val edited = expense ?: return
        if (!isValidExpense(edited)) {
            showExpenseValidationError(edited, scope, snackbarHostState, keyboardController)
            return
        }
        keyboardController?.hide()
        UpdateExpenseAction(edited.id, edited, FirebaseAuth.getInstance().currentUser?.uid ?: "") {}()
        onDone()
    }

    /** EmitStatusAction's name for the snackbar messages' flow. */
    val statusMessages: MutableSharedFlow<ShowSnackbarEvent> get() = _eventFlow
}
