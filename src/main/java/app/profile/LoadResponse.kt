package app.profile

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.util.dnt.Response

/**
 * A loading response inside the screen's padding, animated from state to state (the loading and
 * error slots of StatsComposeLambda 0 and LoadStateLambda): the LoadingIndicator while loading,
 * [error] with the exception (by default its message, as LoadStateLambda's error branch shows
 * it; ExpenseScreenContent gives no error slot), [content] with the data.
 */
@Composable
fun <T> LoadResponse(
    options: UserOptions,
    contentPadding: PaddingValues,
    response: Response<T>,
    error: @Composable AnimatedContentScope.(Throwable) -> Unit = { EmptyStateMessage(EmptyStateType.ERROR, it.localizedMessage, options) },
    content: @Composable AnimatedContentScope.(T) -> Unit
) {
    AnimatedContent(response, Modifier.fillMaxSize().padding(contentPadding), label = "animated_content") { state ->
        when (state) {
            is Response.Loading -> LoadingIndicator()
            is Response.Error -> error(state.exception)
            is Response.Success -> content(state.data)
        }
    }
}
