/*
 * Shows a modal bottom sheet holding AppHeader while visible is true; the sheet leaves composition
 * only when the caller sets visible to false, for example from onDismiss.
 */
package app.main.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallBottomSheet(
    visible: Boolean,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    if (visible) {
        val containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = containerColor,
        ) {
            AppHeader()
        }
    }
}
