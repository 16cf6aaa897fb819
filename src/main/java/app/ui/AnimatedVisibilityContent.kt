/*
 * Wraps a composable lambda as AnimatedVisibility content: invoking it runs that lambda with the
 * given composer and a mask of 0, ignoring the scope and the incoming mask.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class AnimatedVisibilityContent(val content: ComposableLambda, val kind: Int) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, mask: Int) {
        content.invoke(composer, 0)
    }
}
