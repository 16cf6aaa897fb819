package app.dayview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextOverflow
import app.compose.runComposable
import app.theme2.TypographyStyles

/**
 * ContentLambda case 11, moved out: the "show more expenses" screen's title, "<day> | <text> (n)"
 * (DaySwitchTopBar: the search text and the count of the expenses shown). first is the day switch,
 * second the text, third the count.
 */
class DayTitleLambda(val first: Any?, val second: Any?, val third: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
                // Any value other than "TODAY" or "YESTERDAY", an empty string included, shows
                // "Two Days Ago".
                val daySwitch = first as String
                val dayName: State<String> = second as MutableState<String>
                val count = third as MutableIntState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = dayName.value
                    val itemCount = count.intValue
                    val dayLabel =
                        when (daySwitch) {
                            "TODAY" -> "Today"
                            "YESTERDAY" -> "Yesterday"
                            else -> "Two Days Ago"
                        }
                    // For example, "Today | Notes (3)". A count of 0 or below drops the bracketed
                    // part, as in "Yesterday | Notes".
                    runComposable(composer, 0) {
                    Text(
                        dayLabel + " | " + value + (if (itemCount > 0) " (" + itemCount + ")" else ""),
                        softWrap = false, maxLines = 1, overflow = TextOverflow.Ellipsis, style = TypographyStyles.titleStyle(),
                    )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
        return Unit
    }
}

/**
 * Composer.shouldExecute(parametersChanged, flags) of later Compose runtimes (1.7.6 lacks it), in
 * the order this body calls it: the body runs when its parameters changed or the composer is not
 * skipping.
 */
private fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping
