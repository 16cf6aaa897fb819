package app.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

// Moved out of Components.kt unchanged, so the screens with a scroll-to-top button build before
// the rest of that file.
@Composable
fun AnimatedFadeVisibility(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(durationMillis = 200, easing = LinearEasing)),
        exit = fadeOut(tween(durationMillis = 200, easing = LinearEasing))
    ) {
        content()
    }
}
