/*
 * Plays a Lottie animation from a raw resource in a box of the given size. The composition is
 * loaded and remembered for rawRes, and its progress is animated for the given number of
 * iterations (forever by default). LottieAnimation then draws that progress with the caller's
 * modifier, sized first and then padded.
 */
package app.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

// Moved out of Components.kt unchanged, so the screens that show a Lottie animation build before
// the rest of that file.
@Composable
fun LottieAnimationView(
    modifier: Modifier = Modifier,
    rawRes: Int,
    size: Dp,
    padding: PaddingValues = PaddingValues(0.dp),
    iterations: Int = LottieConstants.IterateForever
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    val progress by animateLottieCompositionAsState(composition, iterations = iterations)

    // Progress is passed as a lambda, so it is read when drawing rather than recomposing this
    // function on each frame.
    LottieAnimation(
        composition,
        { progress },
        modifier.size(size).padding(padding)
    )
}
