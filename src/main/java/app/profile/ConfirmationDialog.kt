/*
 * Shows a confirmation AlertDialog while visible is true, with an iconRes drawable tinted with
 * accentColor and shadowed by elevation, a title, a text column, and confirm and dismiss buttons.
 * The confirm button calls only onConfirm, while the dismiss button and a tap outside the dialog
 * call onDismiss. Several defaults, such as the confirm button colours and promptColor, are read
 * from the current theme at each composition.
 */
package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.palette.resolveChartColor as accentColorOf
import app.prefs.UserOptions
import app.profile.DefaultsKt.cornerShape as DialogShape
import app.theme2.ChartTheme
import app.theme2.TypographyStyles.titleStyle as dialogTitleStyle
import theme.Elevation

// Moved out of Components.kt, so the Settings dialogs (app/main/compose/SettingsDialogsKt.kt) build
// before the rest of that file. The parameters carry the names its Kotlin callers use.
@Composable
fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String,
    highlightedText: String? = null,
    prompt: String? = null,
    promptColor: Color = MaterialTheme.colorScheme.onSurface,
    confirmText: String,
    iconRes: Int,
    confirmButtonColors: ButtonColors = ChartTheme.chartShadow(currentComposer),
    accentColor: Color = MaterialTheme.colorScheme.error,
    elevation: Dp = Elevation.Flat.value,
    dismissEnabled: Boolean = true,
    confirmEnabled: Boolean = true,
    dismissButtonType: DismissButtonType,
    userOptions: UserOptions,
    confirmTextStyle: TextStyle = dialogTitleStyle()
) {
    // Confirming does not call onDismiss, so a caller that wants the dialog gone afterwards must
    // clear visible itself.
    if (visible) {
        // When not visible nothing is composed; the caller owns the visible flag.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = onConfirm, enabled = confirmEnabled, colors = confirmButtonColors) {
                    // confirmTextStyle styles the title, not this label, which keeps the button's
                    // default text style.
                    Text(text = confirmText)
                }
            },
            modifier = modifier,
            dismissButton = {
                if (dismissEnabled) {
                    // A false dismissEnabled removes this button altogether, whereas a false
                    // confirmEnabled keeps the confirm button shown but unclickable.
                    TextButton(onClick = onDismiss) {
                        // The label is the name of dismissButtonType, not a separate string
                        // parameter.
                        Text(text = dismissButtonType.name)
                    }
                }
            },
            icon = {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.shadow(elevation, CircleShape),
                    tint = accentColor
                )
            },
            title = { Text(text = title, style = confirmTextStyle) },
            text = {
                Column {
                    // The message and the prompt share promptColor, which defaults to onSurface.
                    Text(text = message, color = promptColor)
                    // The optional lines appear under the main text only when given; highlightedText
                    // takes the accent color.
                    if (highlightedText != null) {
                        // This colour comes from the user's chart colour, not from accentColor,
                        // which tints only the icon.
                        Text(text = highlightedText, color = accentColorOf(userOptions.chartColor))
                    }
                    if (prompt != null) {
                        // With both optional lines given, the column reads message, then
                        // highlighted text, then prompt.
                        Text(text = prompt, color = promptColor)
                    }
                }
            },
            shape = DialogShape,
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        )
    }
}
