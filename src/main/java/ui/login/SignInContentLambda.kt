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
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.expense.ui.ExpenseScreenLambda
import app.expense.ui.ExpenseViewState
import app.expenses.ExpenseListContent
import app.expenses.RawAnimation
import app.journal.AuthActionLambda
import app.navigation.args.NavigationController
import app.prefs.UserOptions
import app.theme2.TypographyStyles
import auth.ui.AuthViewModel
import buttons.AppButton
import buttons.ButtonVariant
import clickactions.GuardedClickLambda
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

	 @Composable
	 operator fun invoke(contentPadding: PaddingValues) {
		when(kind){
		 0 -> {
         val           			vm:AuthViewModel       = viewModel as AuthViewModel

         val               		navController:  NavigationController      = this.navController as NavigationController

         val                     auxScope:       CoroutineScope =this.scope as CoroutineScope

         val                     context:        Context = this.context as Context

         val                     guard:          ClickGuardState = this.clickGuard as ClickGuardState

         val               		snackbar:       SnackbarHostState = this.snackbarHostState as SnackbarHostState

        val                     modifier:       Modifier =Modifier.fillMaxSize().padding(contentPadding).padding(16.dp)

         Column(
             modifier = modifier,
             verticalArrangement = Arrangement.Center,
             horizontalAlignment = Alignment.CenterHorizontally,
         ) {
             Text(
                 "Your Personal Finance Companion",
                 overflow = TextOverflow.Ellipsis,
                 maxLines = 1,
                 style = TypographyStyles.defaultTextStyle.copy(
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
                 style = TypographyStyles.bodyTextStyle.copy(
                     color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                     fontSize = 16.sp,
                 ),
             )
             Spacer(Modifier.height(24.dp))
             Box(modifier = Modifier.fillMaxWidth(1.0f), contentAlignment = Alignment.Center) {
                 RawAnimation(resId = R.raw.cal_excel, size = 200)
             }
             Spacer(Modifier.height(20.dp))
             // The action is rebuilt only when one of these keys changes, so recompositions reuse
             // the same click lambda.
             val onGoogleSignIn = remember(vm, navController, auxScope, context) {
                 AuthActionLambda(vm, navController, auxScope, snackbar, context, 2)
             }
             AppButton(text = "Sign in with Google", variant = ButtonVariant.PRIMARY, onClick = onGoogleSignIn)
             Spacer(Modifier.height(8.dp))
             val onEmailSignIn = remember(guard, navController) {
                 GuardedClickLambda(guard, navController, 2)
             }
             AppButton(text = "Sign in with Email", variant = ButtonVariant.GENERAL, onClick = onEmailSignIn)
             Spacer(Modifier.height(8.dp))
             val onGuest = remember(vm, navController, auxScope) {
                 GuestSignInAction(vm, navController, auxScope, snackbar)
             }
             AppButton(text = "Continue as Guest", variant = ButtonVariant.GENERAL, onClick = onGuest)
             Spacer(Modifier.height(16.dp))
         }
		}
		else -> {
        // In this branch the constructor slots carry other values. viewModel holds the
        // UserOptions, navController holds the State<ExpenseViewState>, and the rest are passed
        // through untyped to ExpenseScreenLambda.
        val                     prefs:          UserOptions =     viewModel as UserOptions

        @Suppress("UNCHECKED_CAST")
        val                     viewState:      State<ExpenseViewState> = this.navController as State<ExpenseViewState>

        val                     listState:      Any? = this.scope

        val                     navigation:     Any? = this.context

        val                     categories:     Any? = this.clickGuard

        val                     mainViewModel:  Any? = this.snackbarHostState

        // Reading viewState.value here makes this content recompose whenever the state changes.
        ExpenseListContent(prefs, contentPadding, viewState.value, 0, content = {
            ExpenseScreenLambda(listState, prefs, navigation, categories, mainViewModel, 2)(currentComposer, 0)
        })
		}
	}
    }
}
