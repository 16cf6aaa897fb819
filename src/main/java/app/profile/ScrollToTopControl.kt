package app.profile

import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Moved out of Components.kt unchanged (PlanLambda's ActionButton and Home's ScrollTopButton
// name it), so the screens that scroll a column build before the rest of that file.
@Composable
fun ScrollToTopControl(scrollState: ScrollState, scope: CoroutineScope) {
    val showButton by remember { derivedStateOf { scrollState.value > 0 } }

    AnimatedFadeVisibility(visible = showButton) {
        // The scroll runs in the caller's scope, so its lifetime is the caller's.
        FloatingActionButton(onClick = { scope.launch { scrollState.animateScrollTo(0) } }) {
            Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    }
}
