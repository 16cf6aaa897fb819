package app.journal

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import app.compose.runComposable
import app.prefs.UserOptions
import app.profile.SnackbarContent

/**
 * The snackbar that JournalScreenLambda's hosts show: SnackbarContent, coloured for the theme of
 * the settings. index is the host's number for its content lambda; every host shows the same
 * snackbar. The change flags describe the snackbar data, so the body always runs.
 */
class SnackbarContentLambda(val userOptions: UserOptions, val index: Int) : (SnackbarData, Composer, Int) -> Unit {
    override fun invoke(snackbarData: SnackbarData, composer: Composer, changed: Int) {
        runComposable(composer, 0) {
            SnackbarContent(snackbarData = snackbarData, option = userOptions)
        }
    }
}
