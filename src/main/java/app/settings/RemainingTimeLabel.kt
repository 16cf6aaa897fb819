package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.prefs.UserOptions as SettingsUiState
import app.profile.ActionButton
import app.profile.ButtonShapeStyle
import java.util.concurrent.TimeUnit

/**
 * The time left until endTimeMillis (the premium status under the Settings profile header), on a
 * disabled Settings-style button.
 */
@Composable
fun RemainingTimeLabel(endTimeMillis: Long, textStyle: TextStyle, settings: SettingsUiState) {
    // Whole units are truncated toward zero. For example, 1 d 5 h 30 m left gives "1 d 5 h
    // left", 3 h 20 m gives "3 h left", and 45 m gives "45 m left". An end time less than a
    // minute in the past still gives "0 m left". Nothing here re-runs the text as time passes,
    // so it updates only when this is recomposed.
    val diff: Long = endTimeMillis - System.currentTimeMillis()
    val remainingTime: String = if (diff >= TimeUnit.DAYS.toMillis(1L)) {
        val unit = TimeUnit.MILLISECONDS
        "${unit.toDays(diff)} d ${unit.toHours(diff) % 24} h left"
    } else if (diff >= TimeUnit.HOURS.toMillis(1L)) {
        "${TimeUnit.MILLISECONDS.toHours(diff)} h left"
    } else {
        "${TimeUnit.MILLISECONDS.toMinutes(diff)} m left"
    }
    // A past end time gives a negative count
    val label = if (remainingTime.contains('-')) {
        "::-:"
    } else {
        remainingTime
    }
    val screen = ButtonShapeStyle.Settings
    ActionButton(
        onClick = {},
        enabled = false,
        text = label,
        textStyle = textStyle,
        shapeStyle = screen,
        option = settings
    )
}
