/*
 * Builds the clickable rows of the Settings screen. SettingsItem lays out a leading icon button, a
 * one-line ellipsized label and a trailing arrow in a full-width Row. SettingsActionItem turns a
 * Material ImageVector into that row through a remembered vector painter. Clicks on the row and on
 * the leading icon are wrapped in GuardedClick objects that share one remembered ClickGuard.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.FontFamilies
import app.theme2.IconSizes
import clicks.GuardedClick
import components.SettingsDimens
import expensetracker.ui.util.ClickGuardState as ClickGuard

/**
 * A click-guarded settings row: the icon (padding is its size), the text and an arrow. The row and
 * the icon go through one click guard; the arrow runs onClick directly.
 */
@Composable
fun SettingsItem(
    icon: Painter,
    trailingIcon: ImageVector? = null,
    text: String,
    onClick: () -> Unit,
    color: Color = Color.Unspecified,
    padding: Dp = SettingsDimens.itemFontSize
) {
    // These locals hide the trailingIcon and color parameters, so every row draws this arrow and
    // tints both icons with the theme's onSurface.
    val trailingIcon = Icons.AutoMirrored.Outlined.KeyboardArrowRight
    val color = MaterialTheme.colorScheme.onSurface
    // Remembered so the same guard outlives recompositions and both guarded clicks of this row see
    // the same state.
    val clickGuard = remember { ClickGuard() }
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onClick, so a caller passing a new lambda gets a new GuardedClick instead of one
    // that still runs the old action.
    val rowClick = remember(clickGuard, onClick) { GuardedClick(clickGuard, onClick, 1) }
    // Row node: leading icon, label, spacer and trailing icon
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(horizontal = 4.dp)
            .clickable(interactionSource, ripple(color = MaterialTheme.colorScheme.onSurfaceVariant), onClick = rowClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read during composition, so the leading button's enabled state follows the guard as of
        // the last recomposition.
        val canClick = clickGuard.isAllowed()
        val leadingClick = remember(clickGuard, onClick) { GuardedClick(clickGuard, onClick, 2) }
        IconButton(onClick = leadingClick, enabled = canClick) {
            Icon(icon, null, Modifier.size(padding), tint = color)
        }
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.poppinsFont)
        )
        // With fill set to true, the spacer takes all width left after the icon and label, which
        // pushes the arrow to the row's end.
        Spacer(Modifier.weight(1.0f, true))
        IconButton(onClick = onClick) {
            Icon(trailingIcon, null, Modifier.size(IconSizes.SystemIcon.size), tint = color)
        }
    }
}

/** A row of the app card (check for update, rate, ...): a SettingsItem with a Material icon. */
@Composable
fun SettingsActionItem(icon: ImageVector, title: String, onClick: () -> Unit) {
    // Passing the system icon size as padding makes the leading icon the same size as the trailing
    // arrow.
    SettingsItem(
        icon = androidx.compose.ui.graphics.vector.rememberVectorPainter(icon),
        text = title,
        onClick = onClick,
        padding = IconSizes.SystemIcon.size
    )
}
