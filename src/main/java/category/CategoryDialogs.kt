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

/**
 * Nothing is composed while show is false. The title and focus requester are remembered only while
 * the dialog is shown, so they start fresh on each open.
 */
@Composable
fun CategoryContent(
    show: Boolean,
    onDismiss: () -> Unit,
    scopeUp: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    lastExpenseCategoryId: Int,
    categoryViewModel: CategoryViewModel,
) {
    if (show) {
        val title = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }

        val containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        val shape = dialogShape

        // Clears the typed title before calling onDismiss. It is keyed on onDismiss, so a new
        // callback rebuilds the lambda.
        val dismissAction = remember(onDismiss) {
            {
                title.value = ""
                onDismiss()
            }
        }

        // The confirm, dismiss and text slots share one title state, so text typed in the body is
        // what the confirm button reads.
        AlertDialog(
            onDismissRequest = dismissAction,
            confirmButton = {
                AddCategoryConfirmButton(
                    categoryViewModel = categoryViewModel,
                    scopeUp = scopeUp,
                    snackbarHostState = snackbarHostState,
                    onDismiss = onDismiss,
                    title = title,
                )
            },
            dismissButton = {
                AddCategoryDismissButton(
                    onDismiss = onDismiss,
                    title = title,
                )
            },
            icon = {
                CategoryDialogIcon()
            },
            text = {
                BottomSheetContentForAddingCategory(
                    focusRequester = focusRequester,
                    categoryViewModel = categoryViewModel,
                    scopeUp = scopeUp,
                    snackbarHostState = snackbarHostState,
                    onDismiss = onDismiss,
                    title = title,
                    lastExpenseCategoryId = lastExpenseCategoryId,
                )
            },
            shape = shape,
            containerColor = containerColor,
        )
    }
}

/**
 * The view model defaults to one resolved through Koin when the caller passes none.
 */
@Composable
fun CategoryScreen(
    show: Boolean,
    onDismiss: () -> Unit,
    viewModel: CurrencyViewModel = koinViewModel(),
) {
    // Nothing is composed while show is false.
    if (show) {
        val containerColor = dialogContainerColor()
        val shape = dialogShape

        val dismissAction = remember { { onDismiss() } }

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
