/*
 * Composes one of two blocks, chosen by index. 0 stacks one SessionListener.ModeRow per ThemeMode
 * entry in a Column, and each row gets the shared UserOptions. Any other index shows
 * ArrowIndicator for HomeTab.Home.
 */
package app.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.prefs.ThemeMode
import app.prefs.UserOptions
import app.profile.ArrowIndicator
import app.profile.HomeTab

class HomeScreenContent(
    private val index: Int,
    private val state: UserOptions
) {

    @Composable
    operator fun invoke(): Unit = when (index) {

        0 -> {
            Column {
                // Rows appear in the declaration order of ThemeMode.entries, and a new enum entry
                // adds a row with no change here.
                ThemeMode.entries.forEach { mode ->
                    SessionListener.ModeRow(mode, null, state)
                }
            }
        }

        else -> {
            ArrowIndicator(
                state,
                HomeTab.Home
            )
        }
    }
}
