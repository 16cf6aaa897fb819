/*
 * Renders one uppercased letter in a rounded, tinted full-width bar, used as a lazy-list item. The
 * item index does not change its appearance.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.runComposable

class StickyLetterHeader(val letter: Char) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, mask: Int) {
      runComposable(composer, mask) {
        // The horizontal padding comes first, so the bar is inset 2.dp from the list edges. Clip
        // precedes background, so the rectangle-shaped background is cut to the 2.dp rounded
        // corners.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(MaterialTheme.colorScheme.surfaceContainer, shape = RectangleShape),
        ) {
            // Char.uppercase() returns a String, which can be longer than one character; for
            // example, 'ß' becomes "SS".
            Text(text = letter.uppercase(), modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = MaterialTheme.colorScheme.primary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
      }
    }
}
