/*
 * Runs the action behind a submit button as a no-argument callback: it either saves an expense or
 * signs the user in or up. The private primary constructor holds both cases in shared, untyped
 * slots. The public constructors fill those slots: the authentication one fixes kind at 2, and the
 * expense one takes kind from its caller. invoke branches on kind and casts each slot back to the
 * type its constructor stored, so kind and the slot contents must always match.
 */
package app.expense.ui2

import android.os.Handler
import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.billing.ExpenseViewModel
import app.click.ClickGuard
import app.prefs.UserOptions
import app.util.releaseAfter
import app.auth.ui.AuthMode
import auth.ui.AuthViewModel
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import kotlinx.coroutines.CoroutineScope

/**
 * When kind is 0 or 1, guardOrMode, expenseOrEmail and optionsOrPassword hold a ClickGuard, an
 * Expense and UserOptions. For any other kind they hold an AuthMode, the email String and the
 * password String. A mismatch fails with ClassCastException inside invoke.
 */
internal class ExpenseActionHandler private constructor(
    private val kind: Int,
    private val guardOrMode: Any,
    private val viewModel: ViewModel,
    private val expenseOrEmail: Any,
    private val optionsOrPassword: Any,
    private val keyboardController: SoftwareKeyboardController?,
    private val navController: NavController,
    private val snackbarScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : Function0<Unit> {

    /**
     * Authentication form: kind is fixed at 2, so invoke always takes the sign-in/sign-up branch.
     */
    constructor(
        mode: AuthMode,
        viewModel: AuthViewModel,
        email: String,
        password: String,
        keyboardController: SoftwareKeyboardController?,
        navController: NavController,
        snackbarScope: CoroutineScope,
        snackbarHostState: SnackbarHostState
    ) : this(2, mode, viewModel, email, password, keyboardController, navController, snackbarScope, snackbarHostState)

    /**
     * Expense form: kind must be 0 or 1 to reach the save branch. Any other value sends invoke to
     * the authentication branch, whose casts cannot accept these argument types.
     */
    constructor(
        clickGuard: ClickGuard,
        viewModel: ExpenseViewModel,
        expense: Expense,
        options: UserOptions,
        snackbarScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        keyboardController: SoftwareKeyboardController?,
        navController: NavController,
        kind: Int
    ) : this(kind, clickGuard, viewModel, expense, options, keyboardController, navController, snackbarScope, snackbarHostState)

    override fun invoke() {
        when (kind) {
            0 -> {
                val clickGuard = guardOrMode as ClickGuard
                val expenseViewModel = viewModel as ExpenseViewModel
                val expense = expenseOrEmail as Expense
                val options = optionsOrPassword as UserOptions
                // The save starts only when canClick returns true. The guard is then disabled at
                // once, in the same tap, before any later tap is handled.
                if (clickGuard.canClick()) {
                    // The trailing lambda pops the back stack; saveExpense decides whether and
                    // when to call it.
                    expenseViewModel.saveExpense(
                        expense,
                        options,
                        snackbarScope,
                        snackbarHostState,
                        keyboardController
                    ) { navController.popBackStack() }
                    clickGuard.enabled.value = false
                    // releaseAfter gets a Handler bound to the main looper and a delay of 1000 ms,
                    // so the guard's release can run on the UI thread.
                    clickGuard.releaseAfter(Handler(Looper.getMainLooper()), 1000L)
                }
            }

            1 -> {
                val clickGuard = guardOrMode as ClickGuard
                val expenseViewModel = viewModel as ExpenseViewModel
                val expense = expenseOrEmail as Expense
                val options = optionsOrPassword as UserOptions
                if (clickGuard.canClick()) {
                    expenseViewModel.saveExpense(
                        expense,
                        options,
                        snackbarScope,
                        snackbarHostState,
                        keyboardController
                    ) { navController.popBackStack() }
                    clickGuard.enabled.value = false
                    clickGuard.releaseAfter(Handler(Looper.getMainLooper()), 1000L)
                }
            }

            else -> {
                val mode = guardOrMode as AuthMode
                val authViewModel = viewModel as AuthViewModel
                val email = expenseOrEmail as String
                val password = optionsOrPassword as String
                // Branches on the enum's declaration position: ordinal 0 signs in, 1 signs up, and
                // any other constant throws. Reordering the AuthMode constants changes which call
                // is made.
                when (mode.ordinal) {
                    0 -> authViewModel.signIn(
                        email,
                        password,
                        navController,
                        snackbarScope,
                        snackbarHostState,
                        keyboardController
                    )

                    // signUp takes the scope and snackbar state first and the credentials later, a
                    // different argument order from signIn.
                    1 -> authViewModel.signUp(
                        snackbarScope,
                        snackbarHostState,
                        navController,
                        email,
                        password,
                        keyboardController
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
