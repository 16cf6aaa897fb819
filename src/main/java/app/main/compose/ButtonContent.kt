/*
 * Lays out a button's label, then a fixed 6 dp gap, then a square icon of iconSize dp drawn from a
 * drawable resource, inside the caller's row.
 */
package app.main.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.ButtonContent(text: String, style: TextStyle, iconSize: Float, iconRes: Int) {
    Text(text, style = style)
    Spacer(Modifier.size(6f.dp))
    val modifier = Modifier.size(iconSize.dp)
    // The null content description leaves the icon silent for accessibility services, so only the
    // text is announced.
    Icon(painterResource(iconRes), null, modifier)
}
