/*
 * Maps each Response state to one child of a single Box that fills the area left by the screen's
 * padding, so the spinner, the error text and the caller's content all sit top-centred in the same
 * place.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.util.dnt.Response

/** A response inside the screen's padding: a spinner while loading, the error's message, or the content with the data. */
@Composable
fun <T> LoadResponse(options: UserOptions, padding: PaddingValues, state: Response<T>, content: @Composable (T) -> Unit) {
    // fillMaxSize comes before padding, so the box takes the whole area and its child is laid out
    // inside the inset.
    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopCenter) {
        // An exception with a null message shows an empty Text.
        when (state) {
            is Response.Loading -> CircularProgressIndicator()
            is Response.Success -> content(state.data)
            is Response.Error -> Text(state.exception.message ?: "")
        }
    }
}
