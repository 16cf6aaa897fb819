// showAnimatedBanner, moved out of Components.kt, with the compiled-form entry point that
// app.journal.ComposeSlotLambda calls.
package app.profile

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.runComposable
import kotlinx.coroutines.delay
import util.canShowBanner

@Composable
fun showAnimatedBanner(visible: Boolean) {
    val localContext: Context = LocalContext.current
    // The countdown survives recomposition and is not reset when visible toggles, so the banner
    // shows for at most twelve seconds of visible time in total, after which showBanner stays
    // false.
    var bannerCount by remember { mutableIntStateOf(12) }
    val showBanner = bannerCount > 0 && visible && canShowBanner(localContext)

    // Keyed on visible: hiding cancels the loop, and showing again resumes counting from where it
    // stopped.
    LaunchedEffect(visible) {
        while (visible && bannerCount > 0) {
            delay(1000)
            bannerCount--
        }
    }

    // Maps the remaining seconds onto 0..1, e.g. 6 left gives 0.5; the 300 ms tween smooths each
    // one-second step.
    val remainingFraction by remember { derivedStateOf { bannerCount / 12f } }
    val animatedProgress by animateFloatAsState(
        targetValue = remainingFraction,
        animationSpec = tween(durationMillis = 300),
        label = "animate_float_as_state"
    )

    AnimatedVisibility(
        visible = showBanner,
        exit = fadeOut(tween(durationMillis = 600))
    ) {
        LinearProgressIndicator(
            progress = { animatedProgress },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * showAnimatedBanner in compiled form (composer, change flags), as ComposeSlotLambda calls it; the
 * flags describe visible, so the body always runs. Its JVM name differs from the source form's,
 * which compiles to the same (visible, composer, flags) signature.
 */
@JvmName("showAnimatedBannerCompiled")
fun showAnimatedBanner(visible: Boolean, composer: Composer, changed: Int) {
    runComposable(composer, 0) { showAnimatedBanner(visible) }
}
