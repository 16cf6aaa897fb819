/*
 * Each row computes one colour and uses it for both the leading icon's tint and the title, so the
 * two always match. The title is the only weighted child, so it takes all width left after the
 * icon and the arrow button. Only the arrow button reacts to taps; the rest of the row has no
 * click handler.
 */
package app.main.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A Settings row: the icon, the title and an arrow button that runs onClick. A Danger row (Delete
 * Account & Data) is drawn in the error colour, the others in onSurface.
 */
@Composable
fun SettingsItem(title: String, modifier: Modifier = Modifier, onClick: () -> Unit, icon: Int, style: ItemStyle? = null) {
    // A null style, or any style other than Danger, gives onSurface.
    val color = if (style == ItemStyle.Danger) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The padding comes before the size, so the icon is drawn at 20dp inside a slot 12 + 20 +
        // 12 = 44dp wide.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.padding(horizontal = 12.dp).size(20.dp), tint = color)
        Text(
            text = title,
            modifier = Modifier.weight(8f),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = color,
                fontWeight = FontWeight.SemiBold,
            ),
        )
        // The arrow icon has no tint, so it keeps the default content colour even on a Danger row.
        IconButton(onClick = { onClick() }) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
