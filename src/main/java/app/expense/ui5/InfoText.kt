/*
 * Draws a one-line caption, optionally led by a small tinted icon, and draws nothing at all when
 * the text is null.
 */
package app.expense.ui5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.TypographyStyles

// Moved out of ExpenseComponents.kt, the one piece of it that needs TypographyStyles, so the
// rest builds first.

@Composable
fun InfoText(text: String?, icon: ImageVector?, tint: Color) {
    if (text != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and its 4 dp gap appear together, so a null icon leaves the text flush at
            // the start of the row.
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = tint
                )
                Spacer(modifier = Modifier.size(4.dp))
            }
            // Long text is cut to one line with an ellipsis instead of wrapping, so the row keeps
            // the height of a single small line.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.smallStyle()
            )
        }
    }
}
