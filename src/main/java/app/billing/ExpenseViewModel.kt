package app.billing

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import app.sync.ExpenseUseCases
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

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
}
