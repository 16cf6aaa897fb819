/*
 * Draws one category's line of a chart list: a colour bar, the name, and the amount with its
 * share. The share counts up to percent over a linear two-second animation. goalProgress starts at
 * 0, and an effect keyed on percent sets it to percent. animateIntAsState then interpolates from
 * whatever value is showing toward that target, so each new percent animates from the current
 * value.
 */
package app.ui.actions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.currencySymbol
import app.format.formatAmount
import app.prefs.UserOptions
import app.theme2.TypographyStyles

// Moved out of SortOrderScreens.kt: a category's row (colour swatch, name, amount and its share),
// used by the donut chart's category list (app/ui/colors/ColorScreens.kt colorUsageList).
@Composable
 fun CategoryRow(color: Color, category: String, amount: Int, percent: Int, options: UserOptions) {
    val isVisible = options.isCurrencyVisible
    // The symbol depends on the chosen currency and on the two display flags in options.
    val currencySymbol = currencySymbol(options.currency, isVisible, options.showCurrencyCode)
    val rem = remember { mutableIntStateOf(0) }
    var goalProgress by rem
    val animatedProgress by animateIntAsState(
        targetValue = goalProgress,
        animationSpec = tween(durationMillis = 2000, easing = LinearEasing),
        label = ""
    )
    LaunchedEffect(percent) { goalProgress = percent }
    Row(
        modifier = Modifier.fillMaxWidth().padding(6.dp, 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(2.dp))
        // The colour swatch is a divider 8 dp thick. The weights 0.5, 4 and 5.5 split the width
        // left after the spacers and padding, so the swatch takes a twentieth and the name
        // two-fifths.
        HorizontalDivider(
            modifier = Modifier.weight(0.5f).size(24.dp),
            thickness = 8.dp,
            color = color
        )
        Spacer(modifier = Modifier.size(2.dp))
        Text(
            text = category,
            modifier = Modifier.weight(4f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyStyles.captionStyle(currentComposer).copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp)
        )
        Box(modifier = Modifier.weight(5.5f), contentAlignment = Alignment.CenterEnd) {
            // A shown value of 0 reads "(Low)", which is also what appears on the first frame,
            // before the effect starts the animation. With percent 37, once the animation settles
            // the text is the symbol, then formatAmount(amount), then "(37%)".
            var str = if (animatedProgress == 0) "(Low)" else "($animatedProgress%)"
            str = "${currencySymbol}${formatAmount(amount)} $str"
            Text(
                text = str,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.captionStyle(currentComposer).copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp)
            )
        }
    }
}
