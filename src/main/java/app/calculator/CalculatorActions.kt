/*
 * The calculator sheet's bottom row of Close, Clear and Okay buttons. Close and Okay only call the
 * caller's callbacks, so closing the sheet and using the result are left to the caller. Clear goes
 * straight to the Koin-supplied CalculatorViewModel and empties its input while the sheet stays
 * open. CalculatorButton turns a ButtonVariant into a matching pair of container and content
 * colours from the Material colour scheme.
 */
package app.calculator

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.CalculatorViewModel
import app.theme2.FontFamilies.poppinsFont as AppFontFamily
import calculator.ButtonVariant
import org.koin.androidx.compose.koinViewModel

// The calculator sheet's action row, moved out of AppUtils' companion (app/coroutines/AppUtils.kt, not built yet).

@Composable
public fun CalculatorActions(
  modifier: Modifier = Modifier,
  onCalculatorClose: () -> Unit,
  onAddCalculatedValue: () -> Unit,
  viewModel: CalculatorViewModel = koinViewModel()
) {
  // Three equal-weight buttons with 8 dp gaps between them and at both ends.
  Row(modifier = modifier.fillMaxWidth()) {
    // On a 360 dp wide row the four 8 dp spacers take 32 dp, so each weight-1f button gets (360 -
    // 32) / 3, about 109 dp.
    Spacer(Modifier.size(8.dp))
    CalculatorButton(
      modifier = Modifier.weight(1f),
      onClick = { onCalculatorClose() },
      text = "Close",
      variant = ButtonVariant.Tertiary
    )
    Spacer(Modifier.size(8.dp))
    // This is the only button that acts on the view model itself; the other two defer to the
    // caller.
    CalculatorButton(
      modifier = Modifier.weight(1f),
      onClick = { viewModel.clearInput() },
      text = "Clear",
      variant = ButtonVariant.Secondary
    )
    Spacer(Modifier.size(8.dp))
    CalculatorButton(
      modifier = Modifier.weight(1f),
      onClick = { onAddCalculatedValue() },
      text = "Okay",
      variant = ButtonVariant.Primary
    )
    Spacer(Modifier.size(8.dp))
  }
}

/**
 * The default style's copy replaces its 18 sp size, so a button without its own style draws 13 sp
 * medium text in the app font.
 */
@Composable
public fun CalculatorButton(
  modifier: Modifier,
  onClick: () -> Unit,
  text: String,
  textStyle: TextStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = AppFontFamily
  ).copy(fontSize = 13.sp),
  variant: ButtonVariant
) {
  // Both colours come from the same variant, so the text always sits on its paired "on" colour.
  // Each when has no else branch, so a new ButtonVariant needs a case in both.
  val containerColor = when (variant) {
    ButtonVariant.Primary -> MaterialTheme.colorScheme.primaryContainer
    ButtonVariant.Secondary -> MaterialTheme.colorScheme.secondaryContainer
    ButtonVariant.Tertiary -> MaterialTheme.colorScheme.tertiaryContainer
  }
  val contentColor = when (variant) {
    ButtonVariant.Primary -> MaterialTheme.colorScheme.onPrimaryContainer
    ButtonVariant.Secondary -> MaterialTheme.colorScheme.onSecondaryContainer
    ButtonVariant.Tertiary -> MaterialTheme.colorScheme.onTertiaryContainer
  }
  Button(
    onClick = { onClick() },
    modifier = modifier,
    shape = RoundedCornerShape(4.dp),
    colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
  ) {
    Text(text = text, style = textStyle)
  }
}
