/*
 * Shows the app version as one centred line, "version " followed by appVersion, cut with an
 * ellipsis when it does not fit.
 */
package app.main.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme2.FontFamilies

@Composable
fun VersionText(appVersion: String) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The style is built at 18sp and then copied with fontSize = 12sp, so the text shows at
        // 12sp in bold, in onSurfaceVariant.
        Text(
            text = "version $appVersion",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.outfitFont,
            ).copy(color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp),
        )
    }
}
