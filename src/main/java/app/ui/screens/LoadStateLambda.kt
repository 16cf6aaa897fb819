/*
 * Renders one of two animated-content states: branch 0 draws ComparisonScreen.Content from the
 * list in p2, and any other branch shows an error message made from the localized message of the
 * Throwable in p2. p3 is the Composer, p4 the change flags, and the result is always Unit.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.compose.ComparisonScreen
import app.prefs.UserOptions
import app.compose.runComposable
import app.profile.EmptyStateMessage
import app.profile.EmptyStateType as MessageType

class LoadStateLambda(val screenState: UserOptions, val branch: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AnimatedContentScope
        when (branch) {
            0 -> {
                val data = p2 as List<*>
                val composer = p3 as Composer
                val changed = p4 as Int
                // The caller's flags are shifted down three bits and only bits 1 to 3 are kept;
                // for example 0x38 shifts to 7, and 7 and 0xe gives 6.
                ComparisonScreen.Content(data, screenState, composer, changed shr 3 and 0xe)
            }
            else -> {
                val throwable = p2 as Throwable
                val composer = p3 as Composer
                p4 as Int
                runComposable(composer, 0) {
                    EmptyStateMessage(MessageType.ERROR, throwable.localizedMessage, screenState)
                }
            }
        }
        return Unit
    }
}
