package snackbar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched when an action needs the internet and the device is offline (rate, privacy policy):
 * shows that on the snackbar host. The continuation is not kept.
 */
class RatingEffect(
    private val hostState: SnackbarHostState,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hostState.showSnackbar("No Internet Connection")
    }
}
