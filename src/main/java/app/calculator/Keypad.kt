package app.calculator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.CalculatorViewModel
import app.theme2.FontFamilies

/**
 * The calculator's keypad in source form, after AppHelpers.Keypad/KeypadRow/KeypadButton
 * (app/helpers/AppHelpers.kt, compiled form, not built yet; joining them would change ~140
 * lines): rows "1 2 3 +", "4 5 6 -", "7 8 9 0" with 16 dp between rows; each key appends its
 * label to the input; '+' and '-' in the primary colour, the digits in onSurface.
 */
@Composable
fun Keypad(viewModel: CalculatorViewModel) {
    Column(Modifier.fillMaxWidth()) {
        listOf("123+", "456-", "7890").forEachIndexed { index, row ->
            if (index > 0) Spacer(Modifier.height(16.dp))
            Row(Modifier.fillMaxWidth()) {
                for (key in row) {
                    val label = key.toString()
                    val color = if (key == '+' || key == '-') MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                    Text(
                        label,
                        Modifier.weight(1f).padding(10.dp, 6.dp).clip(RoundedCornerShape(8.dp))
                            .clickable { viewModel.append(label) }.padding(6.dp, 10.dp),
                        color,
                        style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.poppinsFont),
                    )
                }
            }
        }
    }
}
