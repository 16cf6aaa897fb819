/*
 * Maps a fixed integer case index to one of many small UI or formatting bodies, chosen anew on
 * each invoke call. Most cases hand p2 and p3 to runComposable together with a composable body
 * (labels, spacers, icons, a header, a hosted native view, a legend row, a loading indicator) and
 * then return Unit. Cases 15, 21 and 22 instead read p3 as a Double and return a formatted value.
 * caseIndex is set at construction, so one instance always yields the same body, and p1 is read
 * only by case 14.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.NativeViewHost
import app.format.ValueFormatter
import app.main.compose.AppHeader
import app.math.MathUtils
import app.profile.LoadingIndicator
import app.profile.RangeTier
import app.profile.SectionTitle
import app.theme2.ChartTheme
import app.theme2.FontFamilies
import app.util.ListUtils

/** Shared slot bodies (button labels, sheet, card and value formatters), chosen by [caseIndex]. */
class ComposeSlotLambda(val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The result type depends on the case: the formatter cases return whatever their formatter
     * returns, and every other case returns Unit. Any index outside 0..27 falls to else and
     * returns Unit without calling runComposable.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            // Each composable case forwards p2 and p3 unchanged and builds its body inside the
            // lambda, so nothing is composed until runComposable runs it.
            runComposable(p2, p3) { Spacer(modifier = Modifier.size(8.dp)) }
            Unit
        }

        1 -> {
            // Two separate runComposable calls run in order: the header first, then a 16dp spacer
            // below it.
            runComposable(p2, p3) { AppHeader() }
            runComposable(p2, p3) { Spacer(modifier = Modifier.size(16.dp)) }
            Unit
        }

        2 -> {
            // maxLines = 1 with Ellipsis keeps the label on one line and cuts it with an ellipsis
            // when it doesn't fit.
            runComposable(p2, p3) { Text(text = "Okay", overflow = TextOverflow.Ellipsis, maxLines = 1) }
            Unit
        }

        3 -> {
            runComposable(p2, p3) { Text(text = "Remove Permissions", overflow = TextOverflow.Ellipsis, maxLines = 1) }
            Unit
        }

        4 -> {
            // The styled labels follow one pattern: Okay, Update, Set Reminder, Don't show again,
            // Save and Delete use legendStyle, while Cancel and Close use axisStyle.
            runComposable(p2, p3) { Text(text = "Okay", overflow = TextOverflow.Ellipsis, maxLines = 1, style = ChartTheme.legendStyle()) }
            Unit
        }

        5 -> {
            runComposable(p2, p3) { Text(text = "Update", style = ChartTheme.legendStyle()) }
            Unit
        }

        6 -> {
            runComposable(p2, p3) { Text(text = "Cancel", style = ChartTheme.axisStyle()) }
            Unit
        }

        7 -> {
            runComposable(p2, p3) { Text(text = "Close", overflow = TextOverflow.Ellipsis, maxLines = 1, style = ChartTheme.axisStyle()) }
            Unit
        }

        8 -> {
            runComposable(p2, p3) { Text(text = "Set Reminder", overflow = TextOverflow.Ellipsis, maxLines = 1, style = ChartTheme.legendStyle()) }
            Unit
        }

        9 -> {
            runComposable(p2, p3) { Text(text = "Okay", overflow = TextOverflow.Ellipsis, maxLines = 1, style = ChartTheme.legendStyle()) }
            Unit
        }

        10 -> {
            runComposable(p2, p3) { Text(text = "Close", overflow = TextOverflow.Ellipsis, maxLines = 1, style = ChartTheme.axisStyle()) }
            Unit
        }

        11 -> {
            runComposable(p2, p3) { Text(text = "Don\'t show again", overflow = TextOverflow.Ellipsis, maxLines = 1, style = ChartTheme.legendStyle()) }
            Unit
        }

        12 -> {
            runComposable(p2, p3) { Text(text = "Close", overflow = TextOverflow.Ellipsis, maxLines = 1, style = ChartTheme.axisStyle()) }
            Unit
        }

        13 -> {
            // The padding comes after size, so the 4dp end inset falls inside the 24dp box and
            // leaves about 20dp of width for the glyph. The null contentDescription leaves the
            // icon without a spoken label.
            runComposable(p2, p3) { Icon(tint = MaterialTheme.colorScheme.primary, imageVector = Icons.Rounded.CheckCircle, contentDescription = null, modifier = Modifier.size(24.dp).padding(end = 4.dp)) }
            Unit
        }

        14 -> {
            // p1 must be a PaddingValues here; any other value makes the cast throw.
            var padding = p1 as androidx.compose.foundation.layout.PaddingValues
            // fillMaxWidth comes before the padding, so the full width is taken first and the
            // given padding then insets the hosted view inside it.
            var modifier = Modifier.fillMaxWidth().padding(padding)
            runComposable(p2, p3) { Box(modifier = modifier) { NativeViewHost(modifier = Modifier.fillMaxWidth()) } }
            Unit
        }

        15 -> {
            // p3 must be a Double; null or any other type makes the cast throw before formatting.
            var value = p3 as Double
            ValueFormatter.format(value)
        }

        16 -> {
            runComposable(p2, p3) { Text(text = "Save", style = ChartTheme.legendStyle()) }
            Unit
        }

        17 -> {
            runComposable(p2, p3) { Text(text = "Close", style = ChartTheme.axisStyle()) }
            Unit
        }

        18 -> {
            runComposable(p2, p3) { Text(text = "Don\'t show again", overflow = TextOverflow.Ellipsis, maxLines = 1, style = ChartTheme.legendStyle()) }
            Unit
        }

        19 -> {
            runComposable(p2, p3) { Text(text = "Close", overflow = TextOverflow.Ellipsis, maxLines = 1, style = ChartTheme.axisStyle()) }
            Unit
        }

        20 -> {
            runComposable(p2, p3) { Text(text = "Okay", modifier = Modifier.padding(end = 8.dp)) }
            Unit
        }

        21 -> {
            var value = p3 as Double
            // The value first goes through MathUtils.toDisplayValue, and the result is then passed
            // to ListUtils.formatResult. Case 22 runs the same chain.
            ListUtils.formatResult(MathUtils.toDisplayValue(value))
        }

        22 -> {
            var value = p3 as Double
            ListUtils.formatResult(MathUtils.toDisplayValue(value))
        }

        23 -> {
            runComposable(p2, p3) { Text(text = "Close", style = ChartTheme.axisStyle()) }
            Unit
        }

        24 -> {
            runComposable(p2, p3) { Text(text = "Cancel", style = ChartTheme.axisStyle()) }
            Unit
        }

        25 -> {
            runComposable(p2, p3) { Text(text = "Delete", style = ChartTheme.legendStyle()) }
            Unit
        }

        26 -> {
            var modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 8.dp)
            // The row centers its children vertically and places them left to right: info icon,
            // 8dp gap, the title text, then the three tier labels.
            runComposable(p2, p3) { Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(tint = MaterialTheme.colorScheme.primary, imageVector = Icons.Outlined.Info, contentDescription = null, modifier = Modifier.size(28.dp))
                Spacer(modifier = Modifier.size(8.dp))
                Text(text = "Amount (%)", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.outfitFont, fontSize = 20.sp)
                // Each tier label takes its color from the matching RangeTier entry, so the legend
                // colors follow that enum.
                SectionTitle(title = "5-10%", color = RangeTier.FIVE_TO_TEN.color)
                SectionTitle(title = "11-20%", color = RangeTier.TEN_TO_TWENTY.color)
                SectionTitle(title = ">20%", color = RangeTier.MORE_THAN_TWENTY.color)
                // As the last child with fillMaxWidth, this box takes whatever row width is left
                // after the earlier children.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) { }
            } }
            Unit
        }

        27 -> {
            // Case 27 shows only the loading indicator and returns Unit like the other composable
            // cases.
            runComposable(p2, p3) { LoadingIndicator() }
            Unit
        }

        else -> Unit
    }
}
