/*
 * Runs a guarded save of the current expense whenever it is invoked. invoke casts the five Any?
 * slots to an ExpenseViewModel, a CurrencyViewModel, UserOptions, a1_2 and a NavController, then
 * asks the ExpenseViewModel through canClick whether to go on. If it may, the current expense and
 * those collaborators go to CurrencyViewModel.saveExpense, with the NavController wrapped in a
 * NavActionLambda. Then clickEnabled is set to false and ClickGuardHelper.scheduleReset gets the
 * view model, a main-looper Handler and 1000 ms.
 */
package app.paywall

import O0.a1_2
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TimePickerState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import app.billing.SetReminderEnabled
import app.billing.SetReminderTime
import app.billing.CurrencyDataSource
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import app.billing.ExpenseViewModel
import app.navigation.args.NavActionLambda
import app.account.signin.AuthCancelListener
import app.account.signin.AuthCompleteListener
import auth.ui.AuthViewModel
import auth.ui.CredentialUpdateCoroutine
import app.prefs.UserOptions
import app.reminder.ReminderScheduler
import app.clickguard.ClickGuardHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A single callable that branches on caseIndex. The expected type of each Any? slot changes from
 * case to case. A mismatch throws ClassCastException when invoke runs, not at construction.
 * Case 0 (set the daily reminder) is now app.paywall.SetReminderAction, cases 1 to 3 (e-mail account actions) are now app.emailauth.EmailAuthAction, and case 4 (create
 * an account) app.auth.actions.CreateAccountAction.
 */
class DeferredAuthAction(
    private val caseIndex: Int,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val tertiary: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val quaternary: Any?,
    private val callback: Any?
) : () -> Unit {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        // The when has only an else branch, so every caseIndex value, including 0 to 4, runs the
        // expense save.
        when (caseIndex) {

            else -> {
                // Each cast throws ClassCastException if its slot holds another type. A null slot
                // fails too, because every target type is non-null.
                val expenseViewModel = primary as ExpenseViewModel
                val currencyViewModel = secondary as CurrencyViewModel
                val options = tertiary as UserOptions
                val uiController = quaternary as a1_2
                val navController = callback as NavController
                if (expenseViewModel.canClick()) {
                    val expense = currencyViewModel.currentExpense()
                    currencyViewModel.saveExpense(
                        expense,
                        options,
                        scope,
                        snackbarHostState,
                        uiController,
                        NavActionLambda(navController)
                    )
                    // clickEnabled is cleared only after saveExpense returns, and only on the path
                    // where canClick allowed the save.
                    expenseViewModel.clickEnabled.value = false
                    // Binding the Handler to the main looper means the delayed reset goes to the
                    // UI thread, whichever thread invoke runs on.
                    ClickGuardHelper.scheduleReset(expenseViewModel, Handler(Looper.getMainLooper()), 1000L)
                }
            }
        }
    }
}
