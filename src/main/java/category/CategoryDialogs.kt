/*
 * Shows a Material 3 alert dialog while show is true and fills its confirm, dismiss, icon, title
 * and text slots with currency dialog composables. The view model comes from Koin unless the
 * caller passes one, and only the confirm button receives it. Both buttons get onDismiss, and the
 * dialog's own dismiss request calls it too.
 */
package category

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.viewmodel.koinViewModel
import theme.dialogContainerColor
import theme.dialogShape
import app.billing.CategoryViewModel
import app.billing.CurrencyViewModel

@Composable
fun CategoryScreen(
    show: Boolean,
    onDismiss: () -> Unit,
    viewModel: CurrencyViewModel = koinViewModel(),
) {
    // When show is false nothing is composed, so the dialog leaves the screen on the next
    // recomposition after the caller clears the flag.
    if (show) {
        val containerColor = dialogContainerColor()
        val shape = dialogShape

        // The wrapping lambda is remembered with onDismiss as its key, so it is rebuilt only when
        // the caller passes a different callback.
        val dismissAction = remember(onDismiss) { { onDismiss() } }

        AlertDialog(
            onDismissRequest = dismissAction,
            confirmButton = {
                CurrencyConfirmButton(
                    currencyViewModel = viewModel,
                    onDismiss = onDismiss,
                )
            },
            dismissButton = {
                CurrencyDismissButton(
                    onDismiss = onDismiss,
                )
            },
            icon = {
                CurrencyDialogIcon()
            },
            title = {
                CurrencyDialogTitle()
            },
            text = {
                CurrencyDialogText()
            },
            shape = shape,
            containerColor = containerColor,
        )
    }
}
