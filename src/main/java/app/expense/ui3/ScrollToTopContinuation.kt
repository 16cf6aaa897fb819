/*
 * Animates a ScrollState back to offset zero with a default spring.
 */
package app.expense.ui3

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

/** Animates [scroll] back to its start. */
public suspend fun scrollToTop(scroll: ScrollState) {
	val animationSpec = SpringSpec<Float>()
	// Scrolls by minus the current offset: at value 300 the delta is -300f, ending at 0.
	scroll.animateScrollBy(
		(0 - scroll.value).toFloat(),
		animationSpec
	)
}
