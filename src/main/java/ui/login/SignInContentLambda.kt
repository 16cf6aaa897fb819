/*
 * Draws the body of the sign-in screen from constructor arguments that are typed only as Any?.
 * invoke casts each argument back to the type it expects, so kind 0 needs the auth view model,
 * navigation controller, coroutine scope, context, click guard and snackbar state in that order,
 * and a wrong type fails with ClassCastException. The body is a centred column of texts, an
 * animation and three buttons. Each button's click handler is remembered, so it is rebuilt only
 * when its keys change. Any kind other than 0 throws IllegalArgumentException.
 */
package ui.login

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavHostController
import app.expenses.CategoryDeleteTask
import app.expenses.showButton
import app.journal.AuthActionLambda
import app.profile.LottieAnimationView
import app.settings.NavigationClickAction
import auth.ui.AuthViewModel
import com.solbebex.expensetracker.R
import expensetracker.ui.util.ClickGuardState
import guest.GuestSignInAction
import kotlinx.coroutines.CoroutineScope

// Scaffold content shared by two screens: kind 0 draws the sign-in content,
// any other kind draws the expense list content.
class SignInContentLambda(
		private val viewModel: Any?,
		private val navController: Any?,
		private val scope: Any?,
		private val context: Any?,
		private val clickGuard: Any?,
		private val snackbarHostState: Any?,
		private val kind: Int,
			) {

	 /**
	  * Must be called from composition because it emits UI and uses remember. contentPadding comes
	  * from the enclosing Scaffold.
	  */
	 @Composable
	 operator fun invoke(contentPadding: PaddingValues) {
		when(kind){
		 0 -> {
         val           			vm:AuthViewModel       = viewModel as AuthViewModel

         val               		navController:  NavHostController      = this.navController as NavHostController

         val                     auxScope:       CoroutineScope =this.scope as CoroutineScope

         val                     context:        Context = this.context as Context

         val                     guard:          ClickGuardState = this.clickGuard as ClickGuardState

         val               		snackbar:       SnackbarHostState = this.snackbarHostState as SnackbarHostState

        // The Scaffold padding is applied first so the content clears the bars, and then a 16 dp
        // inner margin is added.
        val                     modifier:       Modifier =Modifier.fillMaxSize().padding(contentPadding).padding(16.dp)

         Column(
             modifier = modifier,
             verticalArrangement = Arrangement.Center,
             horizontalAlignment = Alignment.CenterHorizontally,
         ) {
             // The headline is limited to one line and the description to two, and both are
             // ellipsized when they run longer.
             Text(
                 "Your Personal Finance Companion",
                 overflow = TextOverflow.Ellipsis,
                 maxLines = 1,
                 style = TextStyle(
                     color = MaterialTheme.colorScheme.primary,
                     fontSize = 20.sp,
                 ),
             )
             Spacer(Modifier.height(12.dp))
             Text(
                 "Track your spending effortlessly. Log in to Paywise and see where your money goes.",
                 textAlign = TextAlign.Center,
                 overflow = TextOverflow.Ellipsis,
                 maxLines = 2,
                 style = TextStyle(
                     color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                     fontSize = 16.sp,
                 ),
             )
             Spacer(Modifier.height(24.dp))
             Box(modifier = Modifier.fillMaxWidth(1.0f), contentAlignment = Alignment.Center) {
                 LottieAnimationView(rawRes = R.raw.cal_excel, size = 200.dp)
             }
             Spacer(Modifier.height(20.dp))
             // The key list leaves out snackbar, so a change of snackbar state alone keeps the
             // handler built earlier.
             val onGoogleSignIn = remember(vm, navController, auxScope, context) {
                 AuthActionLambda(vm, navController, auxScope, snackbar, context, 2)
             }
             showButton(text = "Sign in with Google", kind = CategoryDeleteTask.PRIMARY, onClick = onGoogleSignIn)
             Spacer(Modifier.height(8.dp))
             // The email button wraps the remembered action in a new lambda on every composition
             // and calls it with no arguments.
             val onEmailSignIn = remember(guard, navController) {
                 NavigationClickAction(guard, navController, 2)
             }
             showButton(text = "Sign in with Email", kind = CategoryDeleteTask.SECONDARY, onClick = { onEmailSignIn() })
             Spacer(Modifier.height(8.dp))
             // As with the Google handler, the keys leave out snackbar, so guest sign-in is not
             // rebuilt when only the snackbar state changes.
             val onGuest = remember(vm, navController, auxScope) {
                 GuestSignInAction(vm, navController, auxScope, snackbar)
             }
             showButton(text = "Continue as Guest", kind = CategoryDeleteTask.SECONDARY, onClick = onGuest)
             Spacer(Modifier.height(16.dp))
         }
		}
		// The expense-list kind (constructor slots: UserOptions, State<ExpenseViewState>, ...) is in
		// ExpenseListContentLambda (built; a source-form composable); no caller uses it.
		else -> throw IllegalArgumentException("SignInContentLambda kind $kind: see ExpenseListContentLambda")
	}
    }
}
