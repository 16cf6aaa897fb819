package dashboard

import androidx.compose.runtime.MutableState
import app.billing.MainViewModel
import app.prefs.UserOptions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Home dashboard's start effect (LaunchedEffect keyed on Unit, so it runs once per entry into
 * composition): marks the dashboard loaded, which lets DashboardContent show its list. The view
 * model, the settings and the continuation are not kept.
 */
class SettingsEffect(
    mainViewModel: MainViewModel,
    settings: UserOptions?,
    private val loadedState: MutableState<Boolean>,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadedState.value = true
    }
}
