package app.calculator

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.billing.CalculatorViewModel
import app.ui.screens.CalculatorSheetContent
import org.koin.androidx.compose.koinViewModel

/**
 * The expense form's calculator sheet, shown while visible; dismissing it calls onDismiss. Its
 * content is StatsComposeLambda branch 7 (CalculatorSheetContent) over the screen's
 * CalculatorViewModel: the input, the keypad and Close / Clear / Okay.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalculatorSheet(visible: Boolean, onDismiss: () -> Unit, sheetState: SheetState, modifier: Modifier?) {
    if (visible) {
        val viewModel: CalculatorViewModel = koinViewModel()
        ModalBottomSheet(
            onDismissRequest = onDismiss, modifier = modifier ?: Modifier, sheetState = sheetState,
        ) { CalculatorSheetContent(onDismiss, viewModel)(this, currentComposer, 0) }
    }
}
