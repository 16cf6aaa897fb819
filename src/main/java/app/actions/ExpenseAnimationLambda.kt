/*
 * Supplies the content of an animated content slot, chosen by kind, from the target state it
 * receives: kind 0 draws an arrow rotated by a Boolean state, and any other kind shows a one-line
 * currency label built from a Currency state.
 */
package app.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.TopAppBarActions
import currency.Currency
import app.compose.runComposable
import kotlin.jvm.functions.Function4

internal class ExpenseAnimationLambda(private val kind: Int) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    override fun invoke(ac: AnimatedContentScope, state: Any?, composer: Composer, changed: Int) {
      // The body always runs (flags 0): the change flags describe the scope and state.
      runComposable(composer, 0) {
        when (kind) {
            // The state must be a Boolean here: true leaves the arrow at 0 degrees and false turns
            // it 180 degrees, so the arrow flips when the state toggles.
            0 -> drawArrowIcon(if (state as Boolean) 0.0f else 180.0f)
            else -> Text("Currency: " + (state as Currency).code, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TopAppBarActions.textStyle())
        }
      }
    }
}
