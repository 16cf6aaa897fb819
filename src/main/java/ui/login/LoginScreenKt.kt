/*
 * Builds the login screen as a full-size Scaffold whose snackbar host, start-positioned floating
 * button and body are each drawn by a lambda-style class invoked in place. The coroutine scope,
 * snackbar state and click guard are remembered across recompositions and passed to
 * SignInContentLambda with kind 0, which draws the sign-in body inside the Scaffold's content
 * padding.
 */
package ui.login

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.actions.ContentLambda2
import app.journal.JournalScreenLambda
import app.prefs.UserOptions
import auth.ui.AuthViewModel
import expensetracker.ui.util.ClickGuardState
import kotlinx.coroutines.CoroutineScope

@Composable
fun LoginScreen(
    navController:NavHostController,
    prefs:UserOptions,
    authViewModel:AuthViewModel
) {
    val context: Context = LocalContext.current
    val scope: CoroutineScope = rememberCoroutineScope()
    val snackbarHostState:SnackbarHostState = remember { SnackbarHostState() }
    val clickGuard:ClickGuardState= remember { ClickGuardState() }
    val containerColor:Color = MaterialTheme.colorScheme.surface
   // The same snackbarHostState goes to both the snackbar host and the body, so the body's actions
   // receive the state that this Scaffold's host draws.
   Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = { JournalScreenLambda(snackbarHostState,prefs,6)(currentComposer, 0) },
        floatingActionButton = { ContentLambda2(navController, 19)(currentComposer, 0) },
        floatingActionButtonPosition = FabPosition.Start,
        containerColor = containerColor,
        content = { contentPadding ->
            SignInContentLambda(authViewModel, navController, scope, context, clickGuard, snackbarHostState, 0)(contentPadding)
        },
    )
}
