package app.ui.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.billing.CalculatorViewModel
import app.calculator.CalculatorActions
import app.calculator.Keypad
import app.compose.runComposable
import org.koin.androidx.compose.koinViewModel

/** The calculator sheet's body, as CalculatorSheetContent (StatsComposeLambda branch 7) calls it. */
object BundleWriter {
    /**
     * The input and its result ("= n"), the keypad, then Close / Clear / Okay (onDismiss, clear,
     * onConfirm). The view model is the screen's CalculatorViewModel (Koin, as the keypad and
     * the action row take it).
     */
    fun Content(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        runComposable(composer, changed) {
            val viewModel: CalculatorViewModel = koinViewModel()
            val result = runCatching { viewModel.calculator.result.toString() }.getOrDefault("")
            Column((modifier ?: Modifier).fillMaxWidth().padding(bottom = 24.dp)) {
                Text(viewModel.expression.ifEmpty { "0" }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    textAlign = TextAlign.End, style = MaterialTheme.typography.headlineMedium)
                Text("= $result", Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    textAlign = TextAlign.End, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(16.dp))
                Keypad(viewModel)
                Spacer(Modifier.height(16.dp))
                CalculatorActions(onCalculatorClose = onDismiss, onAddCalculatedValue = onConfirm, viewModel = viewModel)
            }
        }
}
