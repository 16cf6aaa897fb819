/*
 * Builds the e-mail sign-in or link-account screen. It holds its own field text, password
 * visibility, focus requesters and snackbar host. EmailField and PasswordField edit the saved
 * texts through setter lambdas. AuthActionButtons gets trimmed copies of both texts together with
 * the scope, the snackbar host, a callback that clears the password, the navigation controller and
 * the view model. This means the stored text keeps whatever the user typed, while actions always
 * see it trimmed. The top bar's back action goes through handleBackNavigation, and messages appear
 * in a snackbar host built by JournalScreenLambda kind 6.
 */
package emailauth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.auth.ui.AuthActionButtons
import app.auth.ui.AuthMode
import app.auth.ui.EmailField
import app.auth.ui.PasswordField
import app.journal.JournalScreenLambda
import app.prefs.UserOptions
import app.theme2.FontFamilies
import app.ui.AppTopBar
import app.ui.handleBackNavigation
import auth.ui.AuthViewModel

/**
 * The e-mail screen (AuthRoutes.SignInWithEmail; [mode] from its isLinkAccount): the e-mail and
 * password fields with their rules, then AuthActionButtons, which act on the trimmed texts.
 */
@Composable
fun EmailSignInScreen(navController: NavHostController, options: UserOptions, mode: AuthMode, authViewModel: AuthViewModel) {
    // Tied to this composition, so work AuthActionButtons launches in it is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // rememberSaveable keeps the typed e-mail, password and visibility across configuration
    // changes and saved-state restoration, not only across recompositions.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // passwordFocus is handed to both fields, emailFocus only to EmailField.
    val emailFocus = remember { FocusRequester() }
    val passwordFocus = remember { FocusRequester() }
    val labelStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.secondary)
    val textStyle = TextStyle(fontSize = 16.sp, fontFamily = FontFamilies.primary)
    // The placeholder copies the field text style and changes only its colour, so the placeholder
    // and typed text keep the same size and font.
    val placeholderStyle = textStyle.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
    // The top bar has an empty title. The snackbar slot invokes the JournalScreenLambda directly
    // with the current composer and 0 change flags instead of calling a composable function.
    Scaffold(
        topBar = { AppTopBar(title = "", onNavigateBack = { handleBackNavigation(navController) }) },
        snackbarHost = { JournalScreenLambda(snackbarHostState, options, 6)(currentComposer, 0) },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            // The clear lambda sets email back to "", and that empty value is saved like any other
            // edit.
            EmailField(labelStyle, 8.dp, emailFocus, passwordFocus, email, { email = it }, placeholderStyle, { email = "" }, textStyle)
            Spacer(Modifier.size(16.dp))
            // PasswordField gets both the raw password, for display and editing, and a trimmed
            // copy. Toggling visibility flips the saved flag.
            PasswordField(labelStyle, 8.dp, passwordFocus, password, { password = it }, placeholderStyle,
                { passwordVisible = !passwordVisible }, passwordVisible, keyboardController, password.trim(), textStyle)
            Spacer(Modifier.size(24.dp))
            AuthActionButtons(keyboardController, mode, email.trim(), password.trim(), snackbarHostState, scope,
                { password = "" }, navController, authViewModel)
        }
    }
}
