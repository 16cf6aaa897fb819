/*
 * Collects a currency name in a one-field dialog. On OK or the keyboard's Done key, it passes the
 * name to CurrencyViewModel.addCurrency and shows the name in a snackbar launched in the caller's
 * scope. The field's text lives in remembered state, which every exit path clears before calling
 * onDismiss. The caller's showDialog flag decides whether the dialog stays composed.
 */
package app.paywall

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.billing.CurrencyViewModel
import app.profile.DefaultsKt.cornerShape as dialogShape

/**
 * By default the view model is Koin's instance for the current ViewModelStoreOwner.
 */
@Composable
fun showSnackbarDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    currencyViewModel: CurrencyViewModel = koinViewModel()
) {
    // Hiding drops the remembered text, so each showing starts with an empty field.
    if (!showDialog) return
    val context = LocalContext.current
    // The text typed so far, which onSave reads and passes on as it is.
    val currentCurrency = remember { mutableStateOf("") }
    // Lets the effect in the text slot move focus to the field once it is shown, so typing can
    // start without a tap.
    val focusRequester = remember { FocusRequester() }
    // Shared by the OK button and the Done key. It reads the name before clearing the field, and
    // the snackbar coroutine captures that copy, so clearing does not blank the message.
    val onSave: () -> Unit = {
        val name = currentCurrency.value
        currencyViewModel.addCurrency(context, name)
        scope.launch { snackbarHostState.showSnackbar(name) }
        currentCurrency.value = ""
        onDismiss()
    }
    // Outside taps and back are handled like Cancel: the text is cleared and onDismiss runs, with
    // nothing saved.
    AlertDialog(
        onDismissRequest = {
            currentCurrency.value = ""
            onDismiss()
        },
        confirmButton = {
            TextButton(onClick = onSave) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = {
                currentCurrency.value = ""
                onDismiss()
            }) {
                Text("Cancel")
            }
        },
        icon = { Icon(Icons.Default.Add, contentDescription = null) },
        text = {
            OutlinedTextField(
                value = currentCurrency.value,
                onValueChange = { currentCurrency.value = it },
                modifier = Modifier.focusRequester(focusRequester),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onSave() })
            )
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        },
        shape = dialogShape,
        containerColor = MaterialTheme.colorScheme.surfaceContainer
    )
}
