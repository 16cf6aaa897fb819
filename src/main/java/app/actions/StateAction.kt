package app.actions

import androidx.compose.runtime.MutableState
import app.journal.ScreenStateUpdater

/**
 * ScreenStateUpdater under the name the Settings screen uses, as a click or dismiss action
 * (kind 2, the only kind that returns a value, is not used through it).
 */
fun StateAction(state: MutableState<*>, kind: Int): () -> Unit {
    val updater = ScreenStateUpdater(state, kind)
    return { updater() }
}
