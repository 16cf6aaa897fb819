/*
 * Lays out two stacked, centered buttons inside a Scaffold whose top bar shows AuthFlowTitle's
 * text for the LINK mode. The context, coroutine scope and snackbar state are obtained once per
 * composition here and handed to the Google action, so messages from that call appear in this
 * screen's own SnackbarHost. AuthFlowTitle picks its text from the mode alone.
 */
package authflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.auth.SignInMode
import app.expenses.CategoryDeleteTask
import app.expenses.showButton
import app.navigation.args.NavActionLambda
import app.prefs.UserOptions
import app.theme2.TypographyStyles
import auth.ui.AuthViewModel

/**
 * The link-or-create-account screen (SettingsTabRoutes.LinkOrCreateNewAccount, NavSignInLambda
 * index 1), under the LINK mode's title: Google adds its credential to the signed-in guest
 * (AuthViewModel._launchWithSnackbar in SignInMode.LINK), e-mail opens the e-mail screen in its
 * link mode (NavActionLambda index 6).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthFlow(navController: NavHostController, userOptions: UserOptions, authViewModel: AuthViewModel) {
    val context = LocalContext.current
    // Coroutines started in this scope are cancelled when AuthFlow leaves the composition.
    val scope = rememberCoroutineScope()
    // remember keeps one SnackbarHostState across recompositions, so the SnackbarHost and the
    // Google click handler hold the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = { TopAppBar(title = { AuthFlowTitle(SignInMode.LINK) }) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The handler does its work only on click, and it passes the same LINK mode that the
            // title uses.
            showButton(text = "Sign in with Google", kind = CategoryDeleteTask.PRIMARY, onClick = {
                authViewModel._launchWithSnackbar(navController, scope, snackbarHostState, SignInMode.LINK, context)
            })
            // 8 dp separates the two buttons in the centered column.
            Spacer(Modifier.height(8.dp))
            // A new NavActionLambda is built and invoked at each click instead of being held
            // across recompositions.
            showButton(text = "Sign in with Email", kind = CategoryDeleteTask.SECONDARY, onClick = { NavActionLambda(navController, 6)() })
        }
    }
}

/** The title for a sign-in mode (DispatchLambda kind 7, moved here). */
@Composable
fun AuthFlowTitle(captured: SignInMode) {
    // Every mode other than DEFAULT shows the link text.
    val className = when(captured as SignInMode){
        SignInMode.DEFAULT ->"Sign in or Create an account"
        else -> "Link with Guest Account"
    }
    // One line with an ellipsis keeps a long title from wrapping inside the top bar.
    Text(
        text = className,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TypographyStyles.titleStyle()
    )
}
