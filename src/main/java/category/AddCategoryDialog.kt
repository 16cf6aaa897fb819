// Java callers (ExpenseFormRefresher) name this file class CategoryDialogsKt, after
// CategoryDialogs.kt, which this was moved out of.
@file:JvmMultifileClass
@file:JvmName("CategoryDialogsKt")

package category

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.actions.CategoryActionLambda
import app.theme2.TypographyStyles
import kotlinx.coroutines.CoroutineScope
import theme.dialogShape
import app.billing.CategoryViewModel

// The add-category dialog, moved out of CategoryDialogs.kt.
@Composable
fun CategoryContent(
    show: Boolean,
    onDismiss: () -> Unit,
    scopeUp: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    lastExpenseCategoryId: Int,
    categoryViewModel: CategoryViewModel,
) {
    // While show is false nothing here is composed, so the remembered title and focus requester
    // are dropped and a reopened dialog starts with an empty title and a fresh requester.
    if (show) {
        // One state holds the typed text for the field and both buttons; both dismiss paths empty
        // it before closing.
        val title = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }

        // Read from the theme during composition, so the dialog's background follows a change of
        // colour scheme.
        val containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        val shape = dialogShape

        // Remembered per onDismiss, so a new callback from the caller gives a new lambda; it runs
        // when the dialog is dismissed outside its buttons, such as a tap outside or Back, and
        // clears the title first, as Cancel does.
        val dismissAction = remember(onDismiss) {
            {
                title.value = ""
                onDismiss()
            }
        }

        // The confirm button and the field's Done both build CategoryActionLambda with the same
        // arguments and kind 1, so adding works the same from either.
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

/** Adds the typed category (CategoryActionLambda, as the field's Done does). */
@Composable
fun AddCategoryConfirmButton(
    categoryViewModel: CategoryViewModel,
    scopeUp: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    title: MutableState<String>,
) {
    // Built anew on each recomposition, unlike the field's remembered copy; it gets the title's
    // MutableState itself rather than the text typed so far.
    val add = CategoryActionLambda(categoryViewModel, scopeUp, snackbarHostState, onDismiss, title, 1)
    TextButton(onClick = { add.save() }) { Text("Add") }
}

/** Clears the typed title and closes the dialog. */
@Composable
fun AddCategoryDismissButton(onDismiss: () -> Unit, title: MutableState<String>) {
    // Empties the title before onDismiss, in the same order as the dialog's own dismiss lambda.
    TextButton(onClick = { title.value = ""; onDismiss() }) { Text("Cancel") }
}

@Composable
fun CategoryDialogIcon() {
    // No content description, so accessibility services pass over the icon as decoration.
    Icon(Icons.Outlined.Category, contentDescription = null)
}

/**
 * The title field (source form of category/ExpenseFormContent.java, whose text field and keyboard
 * options are the library's synthetic default-argument members, out of javac's reach): focused
 * when shown, words capitalized, keyboard Done adds the category (CategoryActionLambda kind 1).
 * lastExpenseCategoryId fed a slot of that field (IndexedContent) that is missing; not shown here.
 */
@Composable
fun BottomSheetContentForAddingCategory(
    focusRequester: FocusRequester,
    categoryViewModel: CategoryViewModel,
    scopeUp: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    title: MutableState<String>,
    lastExpenseCategoryId: Int,
) {
    // Keyed on Unit, so focus is requested once when the field enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // Rebuilt only when one of the four keys changes; title need not be a key because the dialog
    // keeps the same MutableState for as long as it is shown.
    val onDone = remember(categoryViewModel, scopeUp, snackbarHostState, onDismiss) {
        CategoryActionLambda(categoryViewModel, scopeUp, snackbarHostState, onDismiss, title, 1)
    }
    // Each keystroke writes into title, which recomposes the field with the new text; singleLine
    // with ImeAction.Done turns the keyboard's action key into Done, which runs onDone.
    OutlinedTextField(
        value = title.value,
        onValueChange = { title.value = it },
        modifier = Modifier.focusRequester(focusRequester),
        textStyle = TypographyStyles.hintStyle(0),
        label = { Text("Category") },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = onDone),
        singleLine = true,
        shape = RoundedCornerShape(4),
    )
}
