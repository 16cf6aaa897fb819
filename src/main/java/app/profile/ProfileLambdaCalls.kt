// Java-callable names for the composables that LayoutLambdaC.java, ButtonLambda.java and
// TextLambda.java replay; their own JVM names are mangled (Dp and Color parameters), which javac
// cannot call. Each function here only calls that composable, with the same parameters and
// defaults, a Color as its long and a Dp as its float. The Kotlin names differ from the
// composables' (Java sees them under @JvmName) so that Kotlin calls still pick the composables.
@file:JvmName("ProfileLambdaCalls")

package app.profile

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.prefs.UserOptions
import app.theme2.ChartTheme
import app.theme2.TypographyStyles.titleStyle as dialogTitleStyle
import theme.Elevation

/** CurrencyProgressBar(modifier, progress, size.dp, strokeWidth.dp, option). */
@Composable
@JvmName("CurrencyProgressBar")
fun currencyProgressBarInFloats(
    modifier: Modifier = Modifier,
    progress: Float,
    size: Float = 20f,
    strokeWidth: Float = 7f,
    option: UserOptions
) = CurrencyProgressBar(modifier, progress, size.dp, strokeWidth.dp, option)

/** ConfirmationDialog(...) with promptColor and accentColor as longs and elevation in dp. */
@Composable
@JvmName("ConfirmationDialog")
fun confirmationDialogInLongs(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String,
    highlightedText: String? = null,
    prompt: String? = null,
    promptColor: Long = MaterialTheme.colorScheme.onSurface.value.toLong(),
    confirmText: String,
    iconRes: Int,
    confirmButtonColors: ButtonColors = ChartTheme.chartShadow(currentComposer),
    accentColor: Long = MaterialTheme.colorScheme.error.value.toLong(),
    elevation: Float = Elevation.Flat.value.value,
    dismissEnabled: Boolean = true,
    confirmEnabled: Boolean = true,
    dismissButtonType: DismissButtonType,
    userOptions: UserOptions,
    confirmTextStyle: TextStyle = dialogTitleStyle()
) = ConfirmationDialog(
    modifier, visible, onDismiss, onConfirm, title, message, highlightedText, prompt,
    Color(promptColor.toULong()), confirmText, iconRes, confirmButtonColors, Color(accentColor.toULong()),
    elevation.dp, dismissEnabled, confirmEnabled, dismissButtonType, userOptions, confirmTextStyle
)

/** Material3 Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1, style = style), the call TextLambda makes. */
@Composable
fun SingleLineText(text: String, style: TextStyle) =
    Text(text = text, overflow = TextOverflow.Ellipsis, maxLines = 1, style = style)
