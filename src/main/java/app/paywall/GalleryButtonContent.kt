/*
 * Draws the one-line label of a gallery image button, chosen by kind. 0 gives the upload label in
 * the given style. Any other value gives the remove label in the theme's error colour. Both labels
 * end in an ellipsis when they overflow.
 */
package app.paywall

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.MaterialTheme

class GalleryButtonContent(
    private val kind: Int,
    private val textStyle: TextStyle
) {

    @Composable
    operator fun invoke(): Unit = when (kind) {

        0 -> {
            Text(
                text = "Upload From Gallery",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle
            )
        }

        else -> {
            // copy keeps every other property of textStyle and replaces only the colour, so the
            // caller's font settings carry over to the remove label.
            val color = MaterialTheme.colorScheme.error

            Text(
                text = "Remove",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle.copy(color = color)
            )
        }
    }
}
