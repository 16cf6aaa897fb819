// Moved out of Components.kt with the Journal month screen (app/coroutines/MonthScreen.kt), which
// uses them before the rest of that file builds.
package app.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.profile.RangeTier as CountRange
import kotlinx.coroutines.launch

@Composable
fun ConditionalCloseButton(
    onClose: () -> Unit,
    enabled: Boolean
) {
    // With enabled false nothing is emitted, so the slot takes no space.
    if (enabled) {
        Button(onClose, Modifier.fillMaxWidth(0.6f)) {
            Text(text = "Close")
        }
    }
}

@Composable
fun ScrollToTopButton(lazyGridState: LazyGridState) {
    val scope = rememberCoroutineScope()
    // Each value is wrapped in derivedStateOf, so this composable recomposes only when the derived
    // result changes, not on every scroll offset.
    val showButton by remember { derivedStateOf { lazyGridState.canScrollBackward } }
    val totalItems by remember { derivedStateOf { lazyGridState.layoutInfo.totalItemsCount } }
    val firstVisibleIndex by remember { derivedStateOf { lazyGridState.firstVisibleItemIndex } }
    val listener: () -> Unit = {
        scope.launch { lazyGridState.animateScrollToItem(0) }
    }

    // The button fades in only when three things hold: there are more than 16 items, the first
    // visible index is at least 2, and the grid can scroll back. For example, 30 items with index
    // 5 shows it, while a grid of 10 items never does.
    AnimatedFadeVisibility(
        visible = totalItems > 16 && firstVisibleIndex > 1 && showButton
    ) {
        FloatingActionButton(onClick = listener) {
            Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    }
}

/**
 * Picks a color for [value] based on its share of [total]; below seven entries
 * or below a twentieth of the total the [defaultColor] is kept.
 */
fun getTierColor(value: Int, defaultColor: Color, total: Int, entryCount: Int): Color {
    // Fewer than seven entries keep every value at the default colour.
    if (entryCount < 7) {
        return defaultColor
    }
    // step is a twentieth of total, by integer division. With total 200, step is 10, lowerBound 20
    // and upperBound 40, so value 5 keeps the default, 15 gives FIVE_TO_TEN, 30 gives
    // TEN_TO_TWENTY and 45 gives MORE_THAN_TWENTY.
    val step = total / 20
    val lowerBound = step * 2
    val upperBound = step * 4
    if (value >= 0 && value < step) {
        return defaultColor
    }
    if (step <= value && value <= lowerBound) {
        return CountRange.FIVE_TO_TEN.color
    }
    if (lowerBound + 1 <= value && value <= upperBound) {
        return CountRange.TEN_TO_TWENTY.color
    }
    return CountRange.MORE_THAN_TWENTY.color
}
