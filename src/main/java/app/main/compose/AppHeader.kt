/*
 * Draws a one-line header row: a bold title in the poppinsFont family, tinted with the theme's
 * onSurface colour, and an arrow button that opens a fixed store page through the platform URI
 * handler. PaywallBottomSheet places it at the top of its sheet.
 */
package app.main.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.FontFamilies

@Composable
fun AppHeader() {
    val uriHandler = LocalUriHandler.current
    // After the padding, weights 8 and 2 split the width, so the title takes four fifths and the
    // button one fifth.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 32.dp, end = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // copy sets the colour from the theme at composition time. A title longer than its share
        // is cut to one line ending in an ellipsis.
        Text(
            text = "Habit Tracker App",
            modifier = Modifier.weight(8f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.poppinsFont,
            ).copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp),
        )
        IconButton(
            onClick = { uriHandler.openUri("https://play.google.com/store/apps/details?id=com.example.habittracker") },
            modifier = Modifier.weight(2f),
        ) {
            // There is no content description, so screen readers announce the button without a
            // label. The auto-mirrored arrow flips in right-to-left layouts.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
