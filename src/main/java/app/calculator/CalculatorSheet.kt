package app.calculator

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The expense form's calculator sheet, shown while visible; dismissing it calls onDismiss. Its
 * keypad (app/ui/screens/StatsComposeLambda.kt kind 7) is not built yet, so the sheet is empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalculatorSheet(visible: Boolean, onDismiss: () -> Unit, sheetState: SheetState, modifier: Modifier?) {
    if (visible) {
        ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier ?: Modifier, sheetState = sheetState) {}
    }
}
