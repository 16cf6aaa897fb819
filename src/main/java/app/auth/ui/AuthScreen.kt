/*
 * Builds the Compose pieces of the sign-in form: labelled email and password fields with inline
 * feedback, and the column of action buttons that act on the entered credentials. The email
 * field's Next key moves focus to whichever field carries focusRequester2, so the caller must pass
 * the same requester to both EmailField and PasswordField. Field text, password visibility and the
 * trimmed credentials all come from the caller. These functions keep no state of their own beyond
 * remembered callbacks. AuthActionButtons wraps the trimmed email and password into action objects
 * that the buttons invoke when clicked.
 */
package app.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.solbebex.expensetracker.R
import app.auth.actions.CreateAccountAction
import app.expenses.showButton
import app.expenses.CategoryDeleteTask
import app.components.textFieldColors
import app.main.compose.SendPasswordResetAction as ResetPasswordAction
import app.expense.ui2.ExpenseActionHandler as DeferredAuthAction
import app.profile.DefaultsKt.defaultModifier
import app.theme2.FontFamilies
import app.validation.isValidEmail
import auth.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Lays out the buttons for the current mode. AuthMode.SignIn shows three: primary, create account
 * and reset. Any other mode shows only the primary and reset buttons. Each button except the last
 * is followed by a 2 dp gap.
 */
@Composable
fun AuthActionButtons(
    keyboardController: SoftwareKeyboardController?,
    mode: AuthMode,
    emailTrimmed: String,
    passwordTrimmed: String,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    onClearPassword: () -> Unit,
    navController: NavController,
    authViewModel: AuthViewModel,
) {
    // For example, AuthMode.SignIn gives "Sign In & Continue", and every other mode gives plain
    // "Continue".
    val primaryText = if (mode == AuthMode.SignIn) "Sign In & Continue" else "Continue"
    // Because the credentials are among the remember keys, each edit to emailTrimmed or
    // passwordTrimmed builds a fresh DeferredAuthAction holding the new text. Recompositions with
    // unchanged keys reuse the same object as the onClick.
    val onPrimary = remember(mode, authViewModel, emailTrimmed, passwordTrimmed, keyboardController, navController, scope) {
        DeferredAuthAction(
            mode,
            authViewModel,
            emailTrimmed,
            passwordTrimmed,
            keyboardController,
            navController,
            scope,
            snackbarHostState
        )
    }
    showButton(text = primaryText, kind = CategoryDeleteTask.PRIMARY, onClick = onPrimary)
    Spacer(Modifier.size(2.dp))

    // Only the sign-in mode offers creating a new account.
    if (mode == AuthMode.SignIn) {
        // Remembered only inside the SignIn branch, so this action is not built at all in other
        // modes. It is re-keyed, like onPrimary, on the credentials, navController, scope and
        // keyboard controller.
        val onCreateAccount = remember(authViewModel, emailTrimmed, passwordTrimmed, navController, scope, keyboardController) {
            CreateAccountAction(
                authViewModel,
                emailTrimmed,
                passwordTrimmed,
                navController,
                scope,
                snackbarHostState,
                keyboardController
            )
        }
        showButton(
            text = "Create an account & Continue",
            kind = CategoryDeleteTask.SECONDARY,
            onClick = onCreateAccount
        )
        Spacer(Modifier.size(2.dp))
    }

    // The keys include the email but not the password, so typing in the password field reuses the
    // same reset action instead of rebuilding it.
    val onResetPassword = remember(keyboardController, authViewModel, emailTrimmed, scope) {
        ResetPasswordAction(
            authViewModel,
            emailTrimmed,
            onClearPassword,
            scope,
            snackbarHostState,
            keyboardController
        )
    }
    showButton(
        text = "Send password reset email",
        kind = CategoryDeleteTask.SECONDARY,
        onClick = onResetPassword
    )
}

/**
 * Shows the same message text whether or not the input is valid; only the icon and its tint
 * switch. When isValid is true it shows a primary-tinted check; when false, an error-tinted cross.
 * Each icon is 15 dp with a 6 dp gap before the text.
 */
@Composable
fun ValidationMessage(message: String, isValid: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (isValid) {
            Icon(
                painter = painterResource(R.drawable.check_circle_regular_fi),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.size(6.dp))
        } else {
            Icon(
                painter = painterResource(R.drawable.circle_xmark_outlined_fi),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = MaterialTheme.colorScheme.error
            )
            Spacer(Modifier.size(6.dp))
        }
        // The 18 sp size here is overridden by the copy below, so the message renders at 14 sp in
        // the secondary font family.
        val baseStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.secondary)
        Text(
            text = message,
            style = baseStyle.copy(color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
        )
    }
}

/**
 * Shows the email input with its label above it. The clear button only calls onClear and never
 * edits value itself, so clearing depends on the caller. A validation line and the verification
 * hint sit below the field.
 */
@Composable
fun EmailField(
    labelStyle: TextStyle,
    spacing: Dp,
    focusRequester1: FocusRequester,
    focusRequester2: FocusRequester,
    value: String,
    onValueChange: (String) -> Unit,
    placeholderStyle: TextStyle,
    onClear: () -> Unit,
    textStyle: TextStyle,
) {
    Text(
        text = "Email",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Start,
        style = labelStyle
    )
    Spacer(Modifier.size(spacing))
    // Moves the focus to the password field.
    val onNext: KeyboardActionScope.() -> Unit = remember { { focusRequester2.requestFocus() } }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester1),
        textStyle = textStyle,
        placeholder = { Text(text = "Email", style = placeholderStyle) },
        leadingIcon = { Icon(Icons.Outlined.Email, contentDescription = null) },
        trailingIcon = {
            IconButton(onClick = onClear) {
                Icon(Icons.Outlined.Clear, contentDescription = null)
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = onNext),
        singleLine = true,
        shape = RoundedCornerShape(4.dp),
        colors = textFieldColors()
    )
    Spacer(Modifier.size(spacing))
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        // isValidEmail runs on the raw value on every recomposition, so the icon and tint follow
        // each keystroke.
        ValidationMessage("Please enter a valid email address", isValidEmail(value))
    }
    Spacer(Modifier.size(4.dp))
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        VerificationHint()
    }
}

/**
 * A static hint row with no inputs. Its 16 sp base style is copied down to 12 sp in the primary
 * font family.
 */
@Composable
fun VerificationHint() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.envelope_dot_regular_fi),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.size(6.dp))
        val baseStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.primary)
        Text(
            text = "We'll send a verification email if the account is new or hasn't been verified",
            modifier = defaultModifier(),
            style = baseStyle.copy(color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        )
    }
}

/**
 * FlowRow wraps the requirement items onto new lines when they exceed the width, with 8 dp between
 * items and 4 dp between lines. FlowRow is marked experimental, which is why the opt-in annotation
 * is needed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PasswordRequirements(password: String) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        PasswordRequirementChecks(password)
    }
}

/**
 * Visibility state belongs to the caller. The trailing button only calls onPasswordVisibility, and
 * the field redraws from whatever passwordVisible value is passed back in.
 */
@Composable
fun PasswordField(
    labelStyle: TextStyle,
    spacing: Dp,
    focusRequester2: FocusRequester,
    value: String,
    onValueChange: (String) -> Unit,
    placeholderStyle: TextStyle,
    onPasswordVisibility: () -> Unit,
    passwordVisible: Boolean,
    keyboardController: SoftwareKeyboardController?,
    passwordTrimmed: String,
    textStyle: TextStyle,
) {
    Text(
        text = "Password",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Start,
        style = labelStyle
    )
    Spacer(Modifier.size(spacing))
    // While the password is hidden, PasswordVisualTransformation masks each character for display
    // only; value itself still holds the plain text.
    val visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
    // Closes the keyboard once the password is entered.
    val onDone: KeyboardActionScope.() -> Unit = remember(keyboardController) { { keyboardController?.hide() } }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester2),
        textStyle = textStyle,
        placeholder = { Text(text = "Password", style = placeholderStyle) },
        leadingIcon = { Icon(Icons.Outlined.Lock, contentDescription = null) },
        trailingIcon = {
            IconButton(onClick = onPasswordVisibility) {
                Icon(
                    if (passwordVisible) Icons.Outlined.VisibilityOff else Icons.Outlined.Visibility,
                    contentDescription = null
                )
            }
        },
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = onDone),
        singleLine = true,
        shape = RoundedCornerShape(4.dp),
        colors = textFieldColors()
    )
    Spacer(Modifier.size(12.dp))
    // The requirements are checked against the passwordTrimmed parameter supplied by the caller,
    // not against the field's own value.
    PasswordRequirements(passwordTrimmed)
}
