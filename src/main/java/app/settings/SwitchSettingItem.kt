package app.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.FontFamilies

/**
 * A settings row with a switch: the icon for the current state (iconOn or iconOff), the title and
 * the switch, which reports the new state to onCheckedChange.
 */
@Composable
fun SwitchSettingItem(
    modifier: Modifier,
    title: String,
    iconOn: Int,
    iconOff: Int,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    // Default font size when the caller gives none.
    fontSize: Dp = 22.dp,
    enabled: Boolean = true,
    // Default color is the theme's onSurface color.
    color: Color = MaterialTheme.colorScheme.onSurface
) {
    // Row node: icon, title, spacer and switch
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = {}) {
            // Only the id picked by selected is loaded, so flipping selected swaps the icon on the
            // next run.
            Icon(painterResource(if (checked) iconOn else iconOff), null, Modifier.size(fontSize), tint = color)
        }
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.poppinsFont).copy(color = color)
        )
        // A weight of 1 with fill true takes the remaining width, pushing the switch to the end of
        // the row.
        Spacer(Modifier.weight(1.0f, true))
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = SwitchDefaults.colors()
        )
    }
}
