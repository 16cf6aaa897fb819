package category

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.billing.CurrencyViewModel
import app.billing.clearShowCategoryDeletionInfoDialog

// The slots of CategoryScreen's dialog (CategoryDialogs.kt). It takes the settings view model
// (CurrencyViewModel), so the "Currency" in these names comes from that type alone. The only setting
// a dialog of the category package writes is showCategoryDeletionInfoDialog (its writer,
// clearShowCategoryDeletionInfoDialog, has no other caller; CategoryScreens.composableCache5 holds
// its title text): the dialog is the category deletion info, shown until the user confirms it.

/** Stores that the info was seen (showCategoryDeletionInfoDialog false), then closes the dialog. */
@Composable
fun CurrencyConfirmButton(currencyViewModel: CurrencyViewModel, onDismiss: () -> Unit) {
    TextButton(onClick = {
        currencyViewModel.dispatch { currencyViewModel.clearShowCategoryDeletionInfoDialog() }
        onDismiss()
    }) { Text("OK") }
}

/** Closes the dialog; the info shows again next time. */
@Composable
fun CurrencyDismissButton(onDismiss: () -> Unit) {
    TextButton(onClick = { onDismiss() }) { Text("Cancel") }
}

@Composable
fun CurrencyDialogIcon() {
    Icon(Icons.Outlined.Info, contentDescription = null)
}

@Composable
fun CurrencyDialogTitle() {
    Text("Category Deletion")
}

/** What a delete does (CategoryDeleteAction): the category goes, and the snackbar offers UNDO. */
@Composable
fun CurrencyDialogText() {
    Text("A deleted category can be restored with UNDO on the snackbar that follows.")
}
