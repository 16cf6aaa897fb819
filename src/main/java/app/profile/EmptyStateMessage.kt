/*
 * Fills the screen with a centred empty-state block: an animation, a title and an optional
 * message. The title, animation, size and gap are all chosen by the type's ordinal.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prefs.UserOptions
import app.theme.mode.resolveDarkTheme
import com.solbebex.expensetracker.R

// Moved out of Components.kt, so the lists that show it when empty build before the rest of that
// file. The app's other screens call it EmptyState / EmptyView.
@Composable
fun EmptyStateMessage(
    type: EmptyStateType,
    message: String? = null,
    option: UserOptions
) {
    // Only ordinals 0 to 2 have texts; any other ordinal throws here, before anything is drawn.
    val title = when (type.ordinal) {
        0 -> "No Records Available"
        1 -> "No Results Found"
        2 -> "No Currencies Found"
        else -> throw NoWhenBranchMatchedException()
    }
    // Ordinals 0 and 2 pick their animation by the theme mode, so dark and light show different
    // ones. Ordinal 1 uses the same animation in both.
    val rawResId = when (type.ordinal) {
        0 -> if (resolveDarkTheme(option.themeMode)) R.raw.empty_box else R.raw.empty_box_red
        1 -> R.raw.error
        2 -> if (resolveDarkTheme(option.themeMode)) R.raw.currency_blue else R.raw.currency_red
        else -> throw NoWhenBranchMatchedException()
    }
    // Ordinal 0 draws a larger 240 dp animation with an 8 dp gap below it; ordinals 1 and 2 use
    // 180 dp and no gap.
    val height = when (type.ordinal) {
        0 -> 240.dp
        1, 2 -> 180.dp
        else -> throw NoWhenBranchMatchedException()
    }
    val weight = when (type.ordinal) {
        0 -> 8.dp
        1, 2 -> 0.dp
        else -> throw NoWhenBranchMatchedException()
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.surface
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieAnimationView(rawRes = rawResId, size = height)
            Spacer(Modifier.size(weight))
            Text(text = title, color = MaterialTheme.colorScheme.onSurface)
            // A null message leaves only the title under the animation.
            if (message != null) {
                Text(text = message, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
